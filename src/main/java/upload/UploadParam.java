package upload;

/**
 * Where one picture of a new moment is uploaded: the address the file is sent to (uploadUrl) and
 * the address the picture has once uploaded (picUrl).
 */
public class UploadParam {
    public String uploadUrl;
    public String picUrl;
}

/*
 * Describes a model by type, name and file paths. isInvalid checks the fields, hasValidFiles also
 * checks the disk, and clone copies every field.
 */
package app.face.render;

import android.text.TextUtils;

import java.io.File;

public final class FaceModelConfig extends BaseConfig {
    public int modelType;
    public String modelName;
    public String modelPath;
    public String weightsPath;
    /** The model's settings file beside its weights (LiveCoreManager reads it before it loads the detector). */
    public String configPath;

    /**
     * Returns true at the first failing check: empty modelName, modelType outside 1..4 (0 and 5
     * fail, 4 passes), empty inherited name, or empty modelPath or weightsPath; configPath is not
     * checked.
     */
    public final boolean isInvalid() {
        if(TextUtils.isEmpty(this.modelName))
           return true;
        else if(this.modelType <= 0 || this.modelType > 4)
           return true;
        else if(TextUtils.isEmpty(super.name))
           return true;
        else if(TextUtils.isEmpty(this.modelPath))
           return true;
        else if(TextUtils.isEmpty(this.weightsPath))
           return true;
        return false;
    }

    /**
     * Returns true only when the fields pass isInvalid and both modelPath and weightsPath name
     * existing regular files; a directory at either path fails.
     */
    public final boolean hasValidFiles() {
        if(this.isInvalid())
        return false;

        String[] files = new String[]{this.modelPath, this.weightsPath};
        int i;
        for(i = 0; i < 2; ++i) {
            if(TextUtils.isEmpty(files[i]))
            return false;

            File file = new File(files[i]);
            if(!file.exists())
            return false;

            if(!file.isFile())
                return false;
        }

        return true;
    }

    @Override
    public final Object clone() {
        FaceModelConfig clone = null;
        try {
            // lets the catch below compile; BaseConfig.clone() declares no exception
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            // super.clone already copies name and, shallowly, every other field; the String fields
            // are immutable, so the two copies share no mutable state through them.
            clone = (FaceModelConfig)super.clone();
            clone.modelName = this.modelName;
            clone.modelType = this.modelType;
            clone.modelPath = this.modelPath;
            clone.weightsPath = this.weightsPath;
            clone.configPath = this.configPath;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}

/*
 * Keeps the latest set of 106-point face landmarks taken from JSON face data. For each face it
 * converts a 512-value "face_256_point" array into 106 integer points using a fixed index table.
 * Writes arrive through updateFaceData and clearFaceData, which queue work on one daemon thread,
 * so applyFaceData and resetFaceData run one at a time in the order they were submitted. Readers
 * such as getCurrentFace106Data, fetchFaceDetection and hasValidFaceData run on the caller's
 * thread and receive copies. A read-write lock guards the face list and the validity flag. After
 * conversion, static helpers derive a bounding box and yaw, pitch and roll angles from the points.
 */
package com.tencent.beauty;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.component.facesdk.FaceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single shared instance is obtained through getInstance, because the constructor is private.
 */
public class KEWLFaceDataManager {
    private static final String TAG = "KEWLFaceDataManager";

    /**
     * Has exactly one worker thread, so a clear queued after an update always runs after that
     * update.
     */
    private final ExecutorService executorService;

    private static volatile KEWLFaceDataManager instance;

    // 读写锁，用于保证多线程访问数据时的安全
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Set to true only when the most recently applied batch had at least one face that converted.
     * It is read and written under the lock.
     */
    private boolean hasValidData = false;

    // 106点人脸数据
    private List<FaceInfo> face106Data = new ArrayList<>();

    /**
     * Scratch object reused for every conversion: its landmarks are filled in place and then
     * copied into a new FaceInfo, so entries in face106Data never share Points with it.
     * fetchFaceDetection hands out a copy of it, which is the last face converted.
     */
    private FaceInfo temp = new FaceInfo();

    private KEWLFaceDataManager() {
        // 单线程守护线程池，用于后台处理人脸数据
        executorService = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "KEWLFaceDataManager-Thread");
            // A daemon thread does not keep the JVM from exiting while tasks are still queued.
            thread.setDaemon(true);
            return thread;
        });
        initializeFaceData();
    }

    // 每个106点索引对应的256点索引
    private static final int LANDMARK_MAPPING_106_TO_256[] = {174, 175, 176, 177, 178, 180, 181, 182, 183, 185, 186,
            187, 188, 190, 191, 192, 194, 196, 197, 198, 200, 201, 202, 203, 205, 206, 207, 208, 210, 211, 212, 213,
            214, 0, 14, 12, 11, 9, 25, 26, 28, 30, 16, 84, 83, 81, 80, 89, 90, 91, 92, 93, 32, 53, 47, 44, 41, 35, 68,
            71, 77, 56, 59, 65, 2, 4, 6, 8, 24, 22, 20, 18, 50, 38, 222, 74, 62, 223, 85, 97, 87, 95, 88, 94, 102, 135,
            132, 129, 126, 123, 120, 116, 114, 111, 108, 105, 138, 170, 166, 160, 166, 152, 147, 142, 222, 223};

    /**
     * Rotates the given point in place, mapping (x, y) to (height - y, x); with height 600, (10,
     * 20) becomes (580, 10).
     */
    private Point RotateDeg90(Point point, int width, int height) {
        int x = point.x;
        point.x = height - point.y;
        point.y = x;
        return point;
    }

    /**
     * Mirrors x about width in place; with width 800, x 100 becomes 700.
     */
    private Point RotateDegflip_h(Point point, int width, int height) {
        point.x = width - point.x;
        return point;
    }

    /**
     * Mirrors y about height in place.
     */
    private Point RotateDegflip_v(Point point, int width, int height) {
        point.y = height - point.y;
        return point;
    }

    private Point flipHorizontal(Point point, int width) {
        point.x = width - point.x;
        return point;
    }

    /**
     * Mirrors the rect horizontally in place, swapping the edges so that left stays at or below
     * right; with width 800, left 100 and right 300 become 500 and 700.
     */
    private Rect RotateDegflip_h(Rect rect, int width, int height) {
        int left = width - rect.right;
        int right = width - rect.left;
        rect.left = left;
        rect.right = right;
        return rect;
    }

    /**
     * Mirrors top and bottom each about height, in place.
     */
    private Rect RotateDegflip_v(Rect rect, int width, int height) {
        rect.top = height - rect.top;
        rect.bottom = height - rect.bottom;
        return rect;
    }

    private Rect flipHorizontal(Rect rect, int width) {
        int left = rect.left;
        rect.left = width - rect.right;
        rect.right = width - left;
        return rect;
    }

    /**
     * Rotates the rect in place to match RotateDeg90 for points; with height 600, (left 10, top
     * 20, right 110, bottom 220) becomes (380, 10, 580, 110).
     */
    private Rect RotateDeg90(Rect rect, int width, int height) {
        int left = rect.left;
        rect.left = height - rect.bottom;
        rect.bottom = rect.right;
        rect.right = height - rect.top;
        rect.top = left;
        return rect;
    }

    /**
     * Needs at least 512 values, holding x,y pairs for 256 points, and returns false only when the
     * array is shorter. For each of the 106 outputs the table gives a 256-point index, x is read
     * at 2*index and y at 2*index+1, and both are truncated to int; for example, output 0 maps to
     * index 174 and reads values 348 and 349. The box and angles are then recomputed and a copy is
     * appended to face106Data.
     */
    private boolean convert256PointsTo106Points(JSONArray points, JSONArray jArray) throws JSONException {
        if (points.length() < 512) {
            return false;
        }
        for(int i=0; i<106; i++){
            int index = LANDMARK_MAPPING_106_TO_256[i];
            if(index >= 0 && index < 256) {
                int index_x = index * 2;
                int index_y = index * 2 + 1;
                if(index_x < points.length() && index_y < points.length()) {
                    // Each Point is allocated once and reused for every later face.
                    if(temp.landmarks[i] == null) {
                        temp.landmarks[i] = new Point();
                    }
                    temp.landmarks[i].x = (int) points.getDouble(index_x);
                    temp.landmarks[i].y = (int) points.getDouble(index_y);
                }
            }
        }

        // 更新计算字段
        updateCalculatedFieldsForFaceData(temp);
        // A copy is stored because temp is overwritten by the next face.
        FaceInfo faceData = new FaceInfo();
        copyFaceData(temp,faceData);
        face106Data.add(faceData);
        return true;
    }

    /**
     * 深拷贝 FaceData
     * @param source 源数据
     * @param target 目标数据
     */
    private void copyFaceData(FaceInfo source, FaceInfo target) {
        target.yaw = source.yaw;
        target.pitch = source.pitch;
        target.roll = source.roll;

        // 复制矩形
        target.box.left = source.box.left;
        target.box.top = source.box.top;
        target.box.right = source.box.right;
        target.box.bottom = source.box.bottom;

        // 复制关键点数组
        for (int i = 0; i < source.landmarks.length; i++) {
            target.landmarks[i] = new Point();
            target.landmarks[i].x = source.landmarks[i].x;
            target.landmarks[i].y = source.landmarks[i].y;
        }
    }

    /**
     * 获取单例实例（双重检查锁定）
     */
    public static KEWLFaceDataManager getInstance() {
        // Double-checked locking depends on instance being volatile, so other threads see a fully
        // constructed object.
        if (instance == null) {
            synchronized (KEWLFaceDataManager.class) {
                if (instance == null) {
                    instance = new KEWLFaceDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化人脸数据，清空现有数据
     */
    private void initializeFaceData() {
        // The write lock is reentrant, so resetFaceData can call this method while it already
        // holds the lock.
        lock.writeLock().lock();
        try {
            if (face106Data != null) {
                face106Data.clear();
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 清理并重置所有人脸数据
     */
    private void resetFaceData() {
        lock.writeLock().lock();
        try {
            initializeFaceData();
            hasValidData = false;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 更新人脸106关键点数据
     * @param faceInfo 人脸信息JSONArray
     */
    private void applyFaceData(JSONArray faceInfo) {
        // Null or empty input only clears the flag and keeps the old list. Otherwise the list is
        // rebuilt, and the flag becomes true if any face converts. An exception ends the loop,
        // keeping the faces converted before it and the flag as it stood; the finally block still
        // releases the lock.
        lock.writeLock().lock();
        try {
            if (faceInfo == null || faceInfo.length() == 0) {
                hasValidData = false;
                return;
            }

            face106Data.clear();
            hasValidData = false;

            // 遍历人脸信息数组
            for (int i = 0; i < faceInfo.length(); i++) {
                int currentCount = faceInfo.length();
                JSONObject faceObj = faceInfo.optJSONObject(i);
                JSONArray landmark106Array = faceObj.optJSONArray("face_256_point");
                if (landmark106Array != null && landmark106Array.length() >= 512
                        && convert256PointsTo106Points(landmark106Array, null)) {
                    hasValidData = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 更新计算字段：人脸矩形及yaw、pitch、roll角度
     * @param faceData 人脸数据
     */
    public static void updateCalculatedFieldsForFaceData(FaceInfo faceData) {
        if (faceData == null) {
            return;
        }

        // The box is computed first, and each angle is then computed independently from the same
        // landmarks.
        calculateFaceRect(faceData.box, faceData.landmarks);
        faceData.yaw = calculateYaw(faceData.landmarks);
        faceData.pitch = calculatePitch(faceData.landmarks);
        faceData.roll = calculateRoll(faceData.landmarks);

        String.format(
                "   - 人脸矩形: (%d,%d) - (%d,%d)",
                faceData.box.left,
                faceData.box.top,
                faceData.box.right,
                faceData.box.bottom);
        String.format("   - Yaw: %.2f°", faceData.yaw);
        String.format("   - Pitch: %.2f°", faceData.pitch);
        String.format("   - Roll: %.2f°", faceData.roll);
    }

    /**
     * 计算脸部矩形
     * @param previousFaceRect 上一个脸部矩形
     * @param landmarks 关键点数组
     * @return 脸部矩形
     */
    public static Rect calculateFaceRect(Rect previousFaceRect, Point[] landmarks) {
        // Null landmarks, or fewer than 106, return the given rect unchanged. Otherwise the min
        // and max of x and y over the first 106 points are written into that same rect, which is
        // returned. For example, points spanning x 100..300 and y 50..400 give (100,50)-(300,400).
        // Every one of those points must be non-null.
        if (landmarks == null || landmarks.length < 106) {
            return previousFaceRect;
        }
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;

        for (int i = 0; i < 106; i++) {
            Point point = landmarks[i];
            if (point.x < minX) {
                minX = point.x;
            }
            if (point.x > maxX) {
                maxX = point.x;
            }
            if (point.y < minY) {
                minY = point.y;
            }
            if (point.y > maxY) {
                maxY = point.y;
            }
        }

        previousFaceRect.left = (int) minX;
        previousFaceRect.top = (int) minY;
        previousFaceRect.right = (int) maxX;
        previousFaceRect.bottom = (int) maxY;
        return previousFaceRect;
    }

    /**
     * 计算Pitch（上下点头角度）
     * @param landmarks 关键点数组
     * @return Pitch角度
     */
    public static float calculatePitch(Point[] landmarks) {
        // Takes the midpoint of points 33 and 42 and the midpoint of points 84 and 90, and places
        // a reference y 60% of the way between them. It then expresses how far point 46 lies below
        // that reference as a fraction of the midpoints' vertical gap, clamps it to [-1, 1] and
        // converts it to degrees with asin. Example: midpoint y values of 100 and 200 give a
        // reference of 160, and point 46 at y 210 gives 0.5, which is 30°.
        if (landmarks == null || landmarks.length < 106) {
            return 0.0f;
        }
        Point point = landmarks[33];
        Point point2 = landmarks[42];
        PointF centerPoint1 = new PointF((point.x + point2.x) * 0.5f, (point2.y + point.y) * 0.5f);

        PointF centerPoint2 = new PointF((landmarks[84].x + landmarks[90].x) * 0.5f, (landmarks[84].y + landmarks[90].y) * 0.5f);
        float verticalDistance2 = Math.abs(centerPoint2.y - centerPoint1.y);
        // If the midpoints share the same y, the division would be by zero, so the method returns
        // 0.
        if(verticalDistance2 == 0){
            return 0f;
        }
        float centerY = centerPoint1.y + ((centerPoint2.y - centerPoint1.y) * 0.6f);
        float centerY2 = (landmarks[46].y - centerY) / verticalDistance2;
        float clampedValue = Math.max(-1.0f, Math.min(1.0f, centerY2));
        return (float) ((float) Math.asin(clampedValue) * 180.0 / Math.PI);
    }

    /**
     * 计算Roll（左右歪头角度）
     * @param landmarks 关键点数组
     * @return Roll角度
     */
    public static float calculateRoll(Point[] landmarks) {
        // Returns the angle of the vector from point 104 to point 105 using atan2, in degrees;
        // (100,100) to (200,150) gives about 26.57°. When deltaX is 0 it returns 0 even if deltaY
        // is not.
        if (landmarks == null || landmarks.length < 106) {
            return 0.0f;
        }
        Point leftPupil = landmarks[104];
        Point rightPupil = landmarks[105];
        float deltaX = (rightPupil.x - leftPupil.x);
        float deltaY = (rightPupil.y - leftPupil.y);
        if (deltaX == 0) {
            return 0.0f;
        }

        float angle = (float) ((float) Math.atan2(deltaY, deltaX) * 180.0 / Math.PI);
        if (angle > 180.0f) {
            angle -= 360.0f;
        }
        if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    /**
     * 计算Yaw（左右转头角度）
     * @param landmarks 关键点数组
     * @return Yaw角度
     */
    public static float calculateYaw(Point[] landmarks) {
        // Divides the horizontal offset of point 46 from the midpoint of points 104 and 105 by
        // their distance, then clamps the ratio and applies asin. With 104 at (100,100), 105 at
        // (200,100) and 46 at x 200, the offset is 50 over 100, which gives 30°.
        if (landmarks == null || landmarks.length < 106) {
            return 0.0f;
        }
        Point leftPupil = landmarks[104];
        Point rightPupil = landmarks[105];
        Point noseTip = landmarks[46];
        PointF eyesCenter = new PointF((leftPupil.x + rightPupil.x) * 0.5f, (leftPupil.y + rightPupil.y) * 0.5f);
        float xOffset = (noseTip.x - eyesCenter.x);
        float eyeDistance = calculateEyeDistance(landmarks);
        if (eyeDistance == 0) {
            return 0.0f;
        }
        float jaw = xOffset / eyeDistance;
        float clampedValue = Math.max(-1.0f, Math.min(1.0f, jaw));
        return (float) ((float) Math.asin(clampedValue) * 180.0 / Math.PI);
    }

    /**
     * 计算双眼距离
     * @param landmarks 关键点数组
     * @return 双眼距离
     */
    public static float calculateEyeDistance(Point[] landmarks) {
        // Also returns 0 when points 104 and 105 coincide, which makes calculateYaw return 0.
        if (landmarks == null || landmarks.length < 106) {
            return 0.0f;
        }

        Point leftPupil = landmarks[104];
        Point rightPupil = landmarks[105];

        // 计算欧氏距离: √((x₂-x₁)² + (y₂-y₁)²)
        float deltaX = leftPupil.x - rightPupil.x;
        float deltaY = leftPupil.y - rightPupil.y;
        return (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * 清理现有人脸数据
     */
    public void clearFaceData() {
        // The reset is queued rather than run here, so this returns before the data is actually
        // cleared.
        executorService.execute(() -> resetFaceData());
    }

    /**
     * 获取人脸识别结果
     * @param callback 回调接口
     */
    public void fetchFaceDetection(FaceDetectionCallback callback) {
        if (callback == null) {
            return;
        }

        // The callback runs while the read lock is held, so queued updates wait until it returns.
        // Count 1 is delivered with a single copied face, not the number of faces.
        lock.readLock().lock();
        try {
            if (!hasValidData) {
                callback.onFaceDetectionCompleted(null, 0);
                return;
            }
            FaceInfo faceData = new FaceInfo();
            copyFaceData(temp,faceData);
            callback.onFaceDetectionCompleted(faceData, 1);

        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 获取当前106点人脸数据（深拷贝）
     * @return 106点人脸数据列表（深拷贝）
     */
    public List<FaceInfo> getCurrentFace106Data(boolean mIsFrontCamera, int mCameraWidth, int mCameraHeight) {
        lock.readLock().lock();
        try {
            // Returns null rather than an empty list when there is no valid face. Otherwise every
            // stored face is deep-copied, so callers may modify the result.
            if (!hasValidData) {
                return null;
            }
            List<FaceInfo> detachedCopy = new ArrayList<>();
            for (int i=0; i<face106Data.size(); i++) {
                FaceInfo original = face106Data.get(i);
                FaceInfo deepCopy = new FaceInfo();
                copyFaceData(original, deepCopy);
                detachedCopy.add(deepCopy);
            }
            return detachedCopy;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 查询当前是否有人脸
     * @return true表示有人脸，false表示无人脸
     */
    public boolean hasValidFaceData() {
        lock.readLock().lock();
        try {
            return hasValidData;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 关闭后台线程池
     */
    public void release() {
        // shutdown lets tasks that are already queued finish. After that, execute in clearFaceData
        // or updateFaceData throws RejectedExecutionException.
        if(executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }

    }

    public void updateFaceData(JSONObject seiInfo) {
        if (seiInfo == null) return;
        // The array is read on the caller's thread. A missing or non-array "face_info" yields
        // null, which the worker treats as no faces. The method returns before the data is
        // applied.
        JSONArray seiJsonArray = seiInfo.optJSONArray("face_info");
        executorService.execute(() -> applyFaceData(seiJsonArray));
    }
}

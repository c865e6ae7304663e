/*
 * Default strategy that chooses the camera image size closest to the client view. It orients the
 * client size by the rotation, sorts a copy of the candidates from widest to narrowest, and drops
 * square sizes and, on quarter turns, portrait sizes. It then returns the first exact match, else
 * a same-ratio size no wider than the target width (allowing a little more above 320, 640 and
 * 960), else the widest remaining size narrower than the target, else the narrowest remaining
 * size.
 */
package com.component.camera.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public interface CameraSizeAdapter {
    default CameraSize getAdapterCameraImageSize(List<CameraSize> listSize, int clientWidth, int clientHeight, int imageRotate) {
        if (listSize == null || listSize.isEmpty()) {
            return null;
        }

        // A single candidate is returned even if it is square or portrait, because every later
        // filter is skipped.
        if (1 == listSize.size()) {
            return listSize.get(0);
        }

        // Only magnitudes of 360 or more are reduced, so 450 becomes 90 and -450 becomes -90, and
        // the quarter-turn test below still finds them.
        if (imageRotate >= 360 || imageRotate <= -360) {
            imageRotate = imageRotate % 360;
        }
        boolean isVerticalScreen = false;
        int targetClientWidth = 0;
        int targetClientHeight = 0;

        // On a quarter turn the longer client side becomes the target width: rotation 90 with
        // 1080x1920 gives 1920x1080. Any other rotation, such as 0 or 45, gives 1080x1920.
        if (-270 == imageRotate || -90 == imageRotate || 90 == imageRotate || 270 == imageRotate) {
            isVerticalScreen = true;
            targetClientWidth = Math.max(clientWidth, clientHeight);
            targetClientHeight = Math.min(clientWidth, clientHeight);
        } else {
            isVerticalScreen = false;
            targetClientWidth = Math.min(clientWidth, clientHeight);
            targetClientHeight = Math.max(clientWidth, clientHeight);
        }


        // Works on a copy so the caller's list keeps its order and contents.
        ArrayList<CameraSize> listSort = new ArrayList<>(listSize);
        // Sorts by descending width, then descending height.
        listSort.sort(new Comparator<CameraSize>() {
            @Override
            public int compare(CameraSize lhs, CameraSize rhs) {
                if (lhs.width != rhs.width) {
                    return Integer.compare(rhs.width, lhs.width);
                }
                return Integer.compare(rhs.height, lhs.height);
            }
        });

        // Portrait sizes (in vertical mode) and square sizes are set aside.
        ArrayList<CameraSize> listTargetSize1 = new ArrayList<>();
        // Removing at i and then decrementing i makes the loop re-read the element that moved into
        // slot i.
        for (int i = 0; i < listSort.size(); ++i) {
            CameraSize size = listSort.get(i);
            if (isVerticalScreen && size.width < size.height) {
                listTargetSize1.add(size);
                listSort.remove(i);
                --i;
            } else if (size.width == size.height) {
                listTargetSize1.add(size);
                listSort.remove(i);
                --i;
            }
        }


        int refClientWidth = targetClientWidth;
        int refClientHeight = targetClientHeight;
        // Target aspect ratio; for example, 1920x1080 gives about 1.778.
        float refTargetRadio = (float) (refClientWidth) / (float) (refClientHeight);


        ArrayList<CameraSize> listTargetValue0 = new ArrayList<>();
        ArrayList<CameraSize> listTargetValue1 = new ArrayList<>();
        // Exact matches in either orientation leave listSort. Same-ratio sizes are copied but stay
        // in listSort, so the final fallback can still use them.
        for (int i = 0; i < listSort.size(); ++i) {
            CameraSize size = listSort.get(i);
            if (size.width == refClientWidth && size.height == refClientHeight) {
                listTargetValue0.add(size);
                listSort.remove(i);
                --i;
            } else if (size.width == refClientHeight && size.height == refClientWidth) {
                listTargetValue0.add(size);
                listSort.remove(i);
                --i;
            } else {
                float radio = (float) (size.width) / (float) (size.height);
                // Plain float equality holds for equal proportions, because each quotient is the
                // correctly rounded value of the same fraction; 1280/720 equals 1920/1080.
                if (radio == refTargetRadio) {
                    listTargetValue1.add(size);
                } else {
                    radio = (float) (size.height) / (float) (size.width);
                    if (radio == refTargetRadio) {
                        listTargetValue1.add(size);
                    }
                }
            }
        }


        // The list is in descending order, so the largest exact match wins.
        if (false == listTargetValue0.isEmpty()) {
            return listTargetValue0.get(0);
        }

        if (false == listTargetValue1.isEmpty()) {
            // Scans from the widest size. A size wider than the target is taken only within the
            // allowances below; otherwise the first size that is not wider is taken. Example: for
            // target 960x540 with ratio matches 1920x1080 and 1280x720, 1920 is above 1280 and is
            // skipped, and 1280 fits the 960 allowance and is returned.
            int match = -1;
            for (int i = 0; i < listTargetValue1.size(); ++i) {
                int targetValue = listTargetValue1.get(i).width;
                if (refClientWidth < targetValue) {
                    if (960 == refClientWidth && targetValue <= 1280) {
                        match = i;
                        break;
                    } else if (640 == refClientWidth && targetValue <= 960) {
                        match = i;
                        break;
                    } else if (320 == refClientWidth && targetValue <= 360) {
                        match = i;
                        break;
                    }
                    continue;
                }

                match = i;
                break;
            }
            if (match >= 0) {
                return listTargetValue1.get(match);
            }
        }


        // The first size narrower than the target is the widest such size. When every size is as
        // wide or wider, the last one, which is the narrowest, is used.
        int nearY = -1;
        for (int i = 0; i < listSort.size(); ++i) {
            if (refClientWidth > listSort.get(i).width) {
                nearY = i;
                break;
            }
        }
        if (nearY < 0) {
            nearY = listSort.size() - 1;
        }
        return listSort.get(nearY);
    }
}

/*
 * Runnable that holds a target and one argument and later hands the argument to a callback chosen
 * by the type code. Type 0 recolors the backpack tabs for a direction, types 1 and 2 pass a loaded
 * bitmap on, and any other value opens an H5 dialog with a file path. Target and argument are both
 * cast without checks, so they must match the type.
 */
package com.torrovex.video.chat.pet;

import android.graphics.Bitmap;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;

public final class PetCallbackRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    public PetCallbackRunnable(int type, Object target, Object argument) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // In the default branch the argument must be a String path.
                final PetDialogFragment$9 ref = (PetDialogFragment$9)this.target;
                final String filePath = (String)this.argument;
                PetDialogFragment$9.dispatchOpenH5Dialog(ref, filePath);
                return;
            }
            case 2: {
                PetDialogFragment$3.dispatchLoadingComplete((PetDialogFragment$3)this.target, (Bitmap)this.argument);
                return;
            }
            case 1: {
                PetBackpackView$4.runApplyLoadedBitmap((PetBackpackView$4)this.target, (Bitmap)this.argument);
                return;
            }
            case 0: {
                final PetBackpackView petBackpackView = (PetBackpackView)this.target;
                final PetBackpackView.Direction direction = PetBackpackView.Direction.RIGHT;
                final PetBackpackView.Direction direction2 = (PetBackpackView.Direction)this.argument;
                // RIGHT gives the right tab the suit color and the left tab the background color,
                // and LEFT swaps them. Any other value, null included, leaves both colors
                // unchanged.
                if (direction2 == direction) {
                    petBackpackView.rightTabText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_pet_suit));
                    petBackpackView.leftTabText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_pet_background));
                }
                else if (direction2 == PetBackpackView.Direction.LEFT) {
                    petBackpackView.rightTabText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_pet_background));
                    petBackpackView.leftTabText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_pet_suit));
                    return;
                }
            }
        }
    }
}

/*
 * Parcels a legion's level progress as five ints, read back positionally. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: level, currentExp, levelExp, nextLevel,
 * nextLevelExp.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

/** A legion's level progress: its level, the experience it has, and where this and the next level start. */
public class LegionLevelExpModel implements Parcelable {

    public int level;
    public int currentExp;
    public int levelExp;
    public int nextLevel;
    public int nextLevelExp;

    public LegionLevelExpModel() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(currentExp);
        dest.writeInt(levelExp);
        dest.writeInt(nextLevel);
        dest.writeInt(nextLevelExp);
    }

    public static final Creator<LegionLevelExpModel> CREATOR = new Creator<LegionLevelExpModel>() {
        @Override
        public LegionLevelExpModel createFromParcel(Parcel source) {
            // Builds the model with the no-argument constructor and fills it field by field. This
            // method is the single place whose order must match writeToParcel.
            LegionLevelExpModel model = new LegionLevelExpModel();
            model.level = source.readInt();
            model.currentExp = source.readInt();
            model.levelExp = source.readInt();
            model.nextLevel = source.readInt();
            model.nextLevelExp = source.readInt();
            return model;
        }

        @Override
        public LegionLevelExpModel[] newArray(int size) {
            return new LegionLevelExpModel[size];
        }
    };
}

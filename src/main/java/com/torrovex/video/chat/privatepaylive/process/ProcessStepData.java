package com.torrovex.video.chat.privatepaylive.process;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where one step of a private pay live process stands: its place among the steps of its kind
 * (stepIndex of stepCount) and in the whole process (currentStep of totalSteps), both counted from 0;
 * the guide pages get it in their arguments and show it as "step n of m".
 */
public final class ProcessStepData implements Parcelable {
    public final int stepIndex;
    public final int stepCount;
    public final int currentStep;
    public final int totalSteps;

    public ProcessStepData(int stepIndex, int stepCount, int currentStep, int totalSteps) {
        this.stepIndex = stepIndex;
        this.stepCount = stepCount;
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
    }

    private ProcessStepData(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stepIndex);
        dest.writeInt(stepCount);
        dest.writeInt(currentStep);
        dest.writeInt(totalSteps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcessStepData> CREATOR = new Creator<ProcessStepData>() {
        @Override
        public ProcessStepData createFromParcel(Parcel in) {
            return new ProcessStepData(in);
        }

        @Override
        public ProcessStepData[] newArray(int size) {
            return new ProcessStepData[size];
        }
    };
}

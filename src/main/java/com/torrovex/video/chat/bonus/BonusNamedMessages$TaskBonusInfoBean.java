/*
 * Progress of a task bonus: current value, phase and its text, targets, schedule, image and link.
 */
package com.torrovex.video.chat.bonus;

public class BonusNamedMessages$TaskBonusInfoBean {
    public int current;
    public String img;
    public String link;
    public int next_standard_current;
    public int phase;
    public String phase_text;
    public int standard_measure;
    public int task_schedule;
}

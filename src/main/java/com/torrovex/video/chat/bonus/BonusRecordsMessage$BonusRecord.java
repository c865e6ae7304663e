/*
 * One bonus record with coin amounts, status, red packet details and its sender, read by
 * BonusRecordAdapter.
 */
package com.torrovex.video.chat.bonus;

public class BonusRecordsMessage$BonusRecord {
    public String coin_desc;
    public int coin_left_number;
    public int coin_number;
    public int coin_status;
    public int coin_type;
    public String redpkt_id;
    public String redpkt_url;
    BonusRecordsMessage$BonusTaskSender sender;
}

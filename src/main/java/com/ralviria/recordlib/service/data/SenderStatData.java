package com.ralviria.recordlib.service.data;

/** The statistics of the stream sender, as the recorder hands them out (null when it sends nothing). */
public class SenderStatData {
}

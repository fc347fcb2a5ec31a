/*
 * Holds per-segment inclusive start and end byte offsets in parallel arrays.
 */
package com.evridex.filedownload;

public class SegmentRanges {
    public long[] starts;
    public long[] ends;

    public SegmentRanges(long[] starts, long[] ends) {
        this.starts = starts;
        this.ends = ends;
    }
}

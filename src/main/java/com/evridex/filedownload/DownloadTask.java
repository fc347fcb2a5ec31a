/*
 * Downloads one URL to a file, either as a single stream or as several byte ranges fetched in
 * parallel. run picks the path: it tries to resume from a saved record and a .temp range table,
 * and otherwise probes the server from byte zero. Segmented work presizes the target and writes
 * one start and end pair per segment into the table, then enqueues one callback per segment and
 * spins until each reports done. Other threads steer it through the stopped, cancelled and paused
 * flags, and every event reaches the caller as a Handler message.
 */
package com.evridex.filedownload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadTask implements Runnable {

    private String url;
    private String directory;
    private String fileName;
    private int threadCount;
    private boolean stopped;
    private boolean cancelled;
    private boolean paused;
    private Handler handler;
    /**
     * Bytes per table entry: two 8-byte longs, start then end.
     */
    private int segmentSizeFactor = 16;
    private ArrayList<Call> segmentCalls;
    /**
     * Counts segments that ended in any way; written from OkHttp callback threads and read by the
     * spin loop in startSegmented.
     */
    private volatile int finishedSegments;
    /**
     * Byte size of the range table, for example 48 for three threads.
     */
    private int rangeTableSize;
    private int bufferSize = 4096;
    private Context context;

    public DownloadTask(Context context, DownloadData data, Handler handler) {
        this.context = context;
        this.url = data.getUrl();
        this.directory = data.getPath();
        this.fileName = data.getName();
        this.threadCount = data.getThreadCount();
        this.handler = handler;
        this.rangeTableSize = segmentSizeFactor * threadCount;
    }

    @Override
    public void run() {

        try {
            File targetFile = new File(directory, fileName);
            File tempFile = new File(directory, fileName + ".temp");
            // The saved record for this URL, or null if there is none.
            DownloadData progress = DownloadDatabase.getInstance(context).queryData(url);
            // Resumes only when target, table and record all exist and the record's status differs
            // from 4098, the status startSegmented writes when it starts.
            if (FileUtils2.fileExists(targetFile)
                    && FileUtils2.fileExists(tempFile)
                    && progress != null
                    && progress.getStatus() != 4098) {

                // The saved last-modified value is sent as If-Range. A 206 reply means the stored
                // table still applies; any other successful reply starts over, and a failed one
                // ends the task with the stored table kept.
                Response response = DownloadHttp.getInstance().executeIfRange(url, progress.getLastModify());
                if (response != null && response.isSuccessful() && FileUtils2.isPartial(response)) {
                    // The table was laid out for the saved thread count, so its size is recomputed
                    // from that count.
                    rangeTableSize = segmentSizeFactor * progress.getThreadCount();
                    // Reports the saved totals with an empty last-modified value.
                    notifyStart(progress.getTotalLength(), progress.getCurrentLength(), "", true);
                } else if (!response.isSuccessful()) {
                    FileUtils2.closeQuietly(response);
                    return;
                } else if (!allocateSegments(response)) {
                    return;
                }
                startSegmented();

            } else {

                // Probes from byte zero to learn the length and whether ranges are accepted.
                Response response = DownloadHttp.getInstance().executeRange(url);
                if (response != null && response.isSuccessful()) {
                    if (FileUtils2.supportsRange(response)) {
                        if (allocateSegments(response)) {
                            startSegmented();
                        }
                    } else {
                        downloadSingle(response);
                    }
                } else {
                    FileUtils2.closeQuietly(response);
                }
            }
        } catch (IOException e) {
            notifyError(e.toString());
        }
    }

    /**
     * download single
     */
    private void downloadSingle(Response response) {
        InputStream is = null;
        FileOutputStream fos = null;

        try {

            // Reports the body length with nothing done yet; OkHttp gives -1 when the server sends
            // no length.
            notifyStart(response.body().contentLength(), 0, "", false);

            // Removes any earlier file so the stream writes into an empty one; a null from
            // ensureFile ends the download without a message.
            FileUtils2.deleteFileAt(directory, fileName);
            File file = FileUtils2.ensureFile(directory, fileName);
            if (file == null) {
                return;
            }

            is = response.body().byteStream();
            fos = new FileOutputStream(file);

            byte[] buffer = new byte[bufferSize];
            int length;
            while ((length = is.read(buffer)) != -1) {
                // The chunk just read is dropped when stopped, and the handler gets 4101 before
                // the loop ends.
                if (stopped) {
                    handler.sendEmptyMessage(4101);
                    break;
                }
                if (cancelled) {
                    break;
                }
                fos.write(buffer, 0, length);
                // Each progress message carries only this chunk's byte count, not a running total.
                notifyProgress(length);
            }
            fos.flush();

        } catch (Exception e) {
            notifyError(e.toString());
        } finally {
            FileUtils2.closeQuietly(is);
            FileUtils2.closeQuietly(fos);
            FileUtils2.closeQuietly(response);
        }
    }

    /**
     * Synchronized because segment callbacks finish on different threads and the increment is not
     * atomic.
     */
    private synchronized void onSegmentDone() {
        finishedSegments += 1;
    }

    private void startSegmented() {
        // Both files normally exist already from allocateSegments or a resume; ensureFile only
        // creates them if absent.
        File file = FileUtils2.ensureFile(directory, fileName);
        File tempFile = FileUtils2.ensureFile(directory, fileName + ".temp");
        SegmentRanges ranges = readRanges(tempFile);
        if (ranges == null) {
            return;
        }
        segmentCalls = new ArrayList<>();

        // Marks the record with zero progress and status 4098 before any segment starts.
        DownloadDatabase.getInstance(context).updateProgress(0, 0.f, 4098, url);

        for (int i = 0; i < threadCount; i++) {

            // Copied into a final local so each callback uses its own segment index.
            final int index = i;

            Call call = DownloadHttp.getInstance().enqueueRange(url,
                    ranges.starts[index],
                    ranges.ends[index],
                    new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A failed request still counts as finished so the wait below can end.
                            notifyError(e.toString());
                            onSegmentDone();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            downloadSegment(response, index, ranges, file, tempFile);
                        }
                    });

            segmentCalls.add(call);
        }

        // Wait until every segment has finished.
        while (true) {
            // Spins on the volatile counter without sleeping; both the success and the failure
            // path call onSegmentDone.
            if (finishedSegments >= threadCount) {
                break;
            }
        }
    }

    public void pause() {
        paused = true;
    }


    /**
     * allocate segments; false after reporting the error if the target or the table could not be
     * laid out
     */

    private boolean allocateSegments(Response response) {

        // Lays out a fresh download: resets the record and both files, sizes the target to the
        // content length and writes the range table.
        RandomAccessFile raf = null;
        RandomAccessFile raf2 = null;
        FileChannel fc = null;
        try {
            File targetFile = new File(directory, fileName);
            File tempFile = new File(directory, fileName + ".temp");
            long size = response.body().contentLength();
            // The Last-Modified header, possibly null, travels with the start message.
            notifyStart(size, 0, FileUtils2.getLastModified(response), true);

            DownloadDatabase.getInstance(context).deleteData(url);

            FileUtils2.deleteFiles(targetFile, tempFile);
            targetFile = FileUtils2.ensureFile(directory, fileName);
            tempFile = FileUtils2.ensureFile(directory, fileName + ".temp");

            raf = new RandomAccessFile(targetFile, "rws");
            // Presizing the target lets each segment map its own region at a fixed offset.
            raf.setLength(size);

            raf2 = new RandomAccessFile(tempFile, "rws");
            raf2.setLength(rangeTableSize);

            fc = raf2.getChannel();
            MappedByteBuffer mbb = fc.map(FileChannel.MapMode.READ_WRITE, 0, rangeTableSize);

            long start;
            long end;
            // Equal shares with the remainder in the last one: size 1000 over 3 threads gives
            // 0-332, 333-665 and 666-999.
            long segmentLength = size / threadCount;
            for (int i = 0; i < threadCount; i++) {
                if (i == threadCount - 1) {
                    start = i * segmentLength;
                    end = size - 1;
                } else {
                    start = i * segmentLength;
                    end = (i + 1) * segmentLength - 1;
                }

                // Relative puts write the pairs back to back, the layout readRanges and
                // downloadSegment expect.
                mbb.putLong(start);
                mbb.putLong(end);
            }
            return true;
        } catch (Exception e) {

            notifyError(e.toString());
            return false;
        } finally {
            FileUtils2.closeQuietly(raf);
            FileUtils2.closeQuietly(raf2);
            FileUtils2.closeQuietly(fc);
            // Only the headers of this probe are used; its body is closed unread and each segment
            // requests its range again.
            FileUtils2.closeQuietly(response);
        }
    }


    public void cancel() {
        cancelled = true;
    }

    /**
     * download single segment
     */
    private void downloadSegment(Response response, int index, SegmentRanges ranges, File file, File tempFile) {

        RandomAccessFile raf = null;
        RandomAccessFile tr = null;
        InputStream is = null;
        FileChannel tfc = null;
        FileChannel tfc2 = null;

        try {
            raf = new RandomAccessFile(file, "rws");
            tfc = raf.getChannel();
            // Maps only this segment's remaining bytes, from its current start to its inclusive
            // end, so relative puts land in place.
            MappedByteBuffer fmb = tfc.map(FileChannel.MapMode.READ_WRITE,
                    ranges.starts[index], ranges.ends[index] - ranges.starts[index] + 1);

            tr = new RandomAccessFile(tempFile, "rws");
            tfc2 = tr.getChannel();
            // The whole table is mapped so this segment can update its own entry.
            MappedByteBuffer tmb = tfc2.map(FileChannel.MapMode.READ_WRITE, 0, rangeTableSize);

            is = response.body().byteStream();

            int length;
            byte[] buffer = new byte[bufferSize];
            while ((length = is.read(buffer)) != -1) {
                // Stop is checked before writing, so the chunk in hand is discarded; cancel and
                // pause are checked after it is written and counted.
                if (stopped) {
                    handler.sendEmptyMessage(4101);
                    // Cancelling this segment's own Call ends its response; the other segments
                    // check the flags on their own.
                    segmentCalls.get(index).cancel();
                    break;
                } else {
                    fmb.put(buffer, 0, length);
                    // Advances the stored start by the bytes written, at offset 16 times index, so
                    // a later readRanges returns where this segment left off.
                    long start = tmb.getLong(segmentSizeFactor * index);
                    tmb.putLong(segmentSizeFactor * index, start + length);
                }
                notifyProgress(length);
                if (cancelled) {
                    handler.sendEmptyMessage(4112);
                    segmentCalls.get(index).cancel();
                    break;
                }

                if (paused) {
                    handler.sendEmptyMessage(4099);
                    segmentCalls.get(index).cancel();
                    break;
                }
            }

        } catch (Exception e) {
            notifyError(e.toString());
        } finally {
            // Counted also when the segment failed, or startSegmented would wait forever.
            onSegmentDone();
            FileUtils2.closeQuietly(raf);
            FileUtils2.closeQuietly(tfc);
            FileUtils2.closeQuietly(is);
            FileUtils2.closeQuietly(tr);
            FileUtils2.closeQuietly(tfc2);
            FileUtils2.closeQuietly(response);
        }
    }


    /**
     * Reads threadCount start and end pairs in order from the table; returns null after reporting
     * the error if mapping or reading fails.
     */
    public SegmentRanges readRanges(File file) {
        RandomAccessFile rf = null;
        FileChannel tf = null;
        SegmentRanges ranges = null;
        try {
            rf = new RandomAccessFile(file, "rws");
            tf = rf.getChannel();
            MappedByteBuffer mbb = tf.map(FileChannel.MapMode.READ_WRITE, 0, rangeTableSize);
            long[] starts = new long[threadCount];
            long[] ends = new long[threadCount];
            for (int i = 0; i < threadCount; i++) {
                starts[i] = mbb.getLong();
                ends[i] = mbb.getLong();
            }

            ranges = new SegmentRanges(starts, ends);
        } catch (Exception e) {
            notifyError(e.toString());
        } finally {
            FileUtils2.closeQuietly(tf);
            FileUtils2.closeQuietly(rf);
        }
        return ranges;
    }

    /**
     * Sends 4097 with the totals, the last-modified value and the range flag in a Bundle.
     */
    private void notifyStart(long fileLength, long downloadSize, String lastModify, boolean isSupportRange) {
        Message msg = Message.obtain();
        msg.what = 4097;

        Bundle bundle = new Bundle();
        bundle.putLong("totalLength", fileLength);
        bundle.putLong("currentLength", downloadSize);
        bundle.putString("lastModify", lastModify);
        bundle.putBoolean("isSupportRange", isSupportRange);

        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Sends 4098 with the chunk's byte count in arg1.
     */
    public void notifyProgress(int progress) {
        Message msg = Message.obtain();
        msg.what = 4098;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    /**
     * Sends 4104 with the error text as the message object.
     */
    public void notifyError(String error) {
        Message msg = Message.obtain();
        msg.what = 4104;
        msg.obj = error;
        handler.sendMessage(msg);
    }

    /**
     * Only sets a flag; running loops see it on their next chunk.
     */
    public void stop() {
        stopped = true;
    }
}

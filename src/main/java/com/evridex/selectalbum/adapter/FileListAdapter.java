/*
 * Adapts a list of FileItem entries to a ListView with two row layouts. Directory rows show only a
 * name, while file rows also show an icon, size, time and checkbox. The icon branch depends on the
 * adapter-wide fileType: the file itself as an image, a fixed audio picture, an icon chosen by
 * extension, or a text icon for anything but zip files.
 */
package com.evridex.selectalbum.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.selectalbum.emnu.Type;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseAdapter {

    private final Context context;
    private final List<FileItem> items;
    /**
     * Selects the icon branch in getView for every file row, regardless of the individual item.
     */
    private Type fileType = Type.DEFAULT;

    public FileListAdapter(Context context, List<FileItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A name without a dot gets the default icon. The match includes the dot and is
     * case-sensitive: "a.docx" gives ".docx", while "a.DOCX" gets the default icon.
     */
    private int getFileIcon(String name) {
        int dotIndex = name.lastIndexOf(".");
        String extension = dotIndex >= 0 ? name.substring(dotIndex) : "";
        switch (extension) {
            case ".docx":
            case ".doc":
                return R.drawable.type_doc;
            case ".pdf":
                return R.drawable.type_ppt;
            // ".xlsx" falls through to the same icon as any unrecognised extension.
            case ".xlsx":
            default:
                return R.drawable.type_exe;
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public FileItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 1 for files, 0 for directories
    @Override
    public int getItemViewType(int position) {
        return items.get(position).isFile() ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter reports one view type, so this returns 2, matching the values 0 and 1 from
        // getItemViewType. ListView then only recycles a row into a position of the same type.
        return super.getViewTypeCount() + 1;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Because recycling respects the view type, a non-null convertView already has the right
        // layout and is inflated only when absent.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = View.inflate(context, R.layout.list_directory_item, null);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.list_file_item, null);
                    break;
            }
        }
        FileItem item = items.get(position);
        String name = item.getName();
        if (type == 1) {
            ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
            // Only file rows get an icon. Directory layouts are not looked up for one.
            switch (fileType) {
                case DEFAULT:
                    iv.setImageURI(Uri.fromFile(new File(item.getPath())));
                    break;
                case AUDIO:
                    Uri.parse("res:///" + R.drawable.jmui_audio);
                    iv.setImageDrawable(context.getResources().getDrawable(R.drawable.jmui_audio));
                    break;
                case DOCUMENT:
                    iv.setImageDrawable(context.getResources().getDrawable(getFileIcon(name)));
                    break;
                case OTHER:
                    // Names ending in ".zip" get no image at all. Every other name gets the text
                    // icon.
                    if (!name.endsWith(".zip")) {
                        iv.setImageDrawable(context.getResources().getDrawable(R.drawable.type_txt));
                    } else {
                        iv.setImageDrawable(null);
                    }
                    break;
                default:
                    iv.setImageURI(Uri.fromFile(new File(item.getPath())));
                    break;
            }
            TextView tvSize = (TextView) convertView.findViewById(R.id.tv_size);
            tvSize.setText(Formatter.formatFileSize(context, item.getSize()));
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            // Shown as year-month-day followed by 24-hour time with seconds.
            tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", item.getTime()));
            CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb);
            // Both states are set explicitly, so a recycled row never keeps the previous item's
            // checkbox state.
            if (item.isChecked()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }
        // Both row layouts contain a name view, so this also runs for directories.
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(name);
        return convertView;
    }

}

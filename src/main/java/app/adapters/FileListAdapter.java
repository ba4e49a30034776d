/*
 * Lists documents with their name, a "size, date" line and an extension-based placeholder, and
 * gives a per-position label chosen by the sort order saved in the "PdfViewer" preferences. Each
 * bind attaches three click listeners, for the more button, the whole row and the thumbnail, and
 * resets the visibility of the checkbox and more button. The sort label re-reads the preference on
 * every call, so it follows a changed order without rebinding. FileActionListener declares the
 * callbacks a screen implements.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.FileRowBinding;
import app.storage.FileItem;
import images.ImageLoader;
import me.zhanghai.android.fastscroll.PopupTextProvider;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> implements PopupTextProvider {
    public final Context context;
    /**
     * Shared with callers through getItems; getItemCount and the binder both read it directly.
     */
    public final ArrayList<FileItem> files = new ArrayList<>();
    public FileActionListener fileActionsListener;

    public FileListAdapter(Context context) {
        this.context = context;
    }

    /** The listed documents, as the folder screen's helpers name them. */
    public final ArrayList<FileItem> getItems() {
        // Returns the adapter's own list, not a copy, so changes made through it alter what is
        // shown once the adapter is notified.
        return files;
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, final int position) {
        final FileItem fileItem = files.get(position);

        FileRowBinding rowBinding = holder.binding;

        rowBinding.nameText.setText(FilesKt.getNameWithoutExtension(new File(fileItem.path)));

        String pth = fileItem.path;
        File file = new File(pth);
        String name = file.getName();

        // Size comes first here, then the date, e.g. "<size>, <date>", unlike the favorites
        // screen.
        String details = fileItem.formattedSize + ", " + fileItem.formattedDate;

        rowBinding.details.setText(details);

        // Case-sensitive suffix tests, first match wins; a name matching none leaves the thumbnail
        // without a new load.
        if (StringsKt.endsWith(name, ".pdf", false)) {
            ImageLoader.load(R.drawable.pdf_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    rowBinding.thumbnail);

        } else if (StringsKt.endsWith(name, ".docx", false) || StringsKt.endsWith(name, ".doc", false)) {
            ImageLoader.load(R.drawable.word_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    rowBinding.thumbnail);

        } else if (StringsKt.endsWith(name, ".xls", false) || StringsKt.endsWith(name, ".xlsx", false)) {
            ImageLoader.load(R.drawable.excel_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    rowBinding.thumbnail);

        } else if (StringsKt.endsWith(name, "ppt", false) || StringsKt.endsWith(name, "pptx", false)) {
            ImageLoader.load(R.drawable.ppt_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    rowBinding.thumbnail);
        } else if (StringsKt.endsWith(name, ".txt", false)) {
            ImageLoader.load(R.drawable.text_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    rowBinding.thumbnail);
        }

        rowBinding.thumbnail.setTransitionName(pth);
        // The more-button listener keeps the holder and binding, while the row and thumbnail
        // listeners are given the position as it is at this bind.
        rowBinding.moreButton.setOnClickListener(new FileMoreClickListener(this, holder, rowBinding));

        holder.itemView.setOnClickListener(new FileRowClickListener(this, position));

        rowBinding.thumbnail.setOnClickListener(new FileThumbnailClickListener(this, position, holder));

        // Set on every bind, so a reused row always hides the checkbox and shows the more button
        // whatever state it had before.
        rowBinding.checkbox.setVisibility(View.GONE);
        rowBinding.moreButton.setVisibility(View.VISIBLE);
    }


    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new FileViewHolder(FileRowBinding.inflate(layoutInflater, viewGroup));


    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final FileRowBinding binding;

        public FileViewHolder(FileRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    // Label for the item at the given position, picked by the saved sort order.
    @Override
    public String getSortKey(int pos) {
        // "dd" is returned when no sorting value has been stored, which leads to the date label
        // below.
        String sharedPreference =
                context.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getString("sorting", "dd");
        // Codes: 1 is date, 2 is size, 3 is name. Traced: "dd" has neither prefix, stays 1 and
        // returns formattedDate; a value starting with "f" gives 2 and formattedSize; one starting
        // with "n" gives 3. Any other value, or null, keeps 1.
        int sort = 1;

        Log.i("SORTINGTAG", String.valueOf(sharedPreference));

        // Only the first letter of the stored value is examined, so any value beginning with "f"
        // counts as size order.
        if (sharedPreference != null && sharedPreference.startsWith("f")) {
            sort = 2;
        }

        if (sharedPreference != null && sharedPreference.startsWith("n")) {
            sort = 3;
        }

        final ArrayList<FileItem> arrayList = this.files;

        if (sort == 1) {
            return arrayList.get(pos).formattedDate;
        }

        if (sort == 2) {
            return arrayList.get(pos).formattedSize;

        }

        // For name order the label is the file name without its extension, e.g. a path ending in
        // "report.pdf" gives "report".
        File file = new File(arrayList.get(pos).path);
        return FilesKt.getNameWithoutExtension(file);
    }

    public interface FileActionListener {
        void onItemPreviewClick(ImageFilterView view, View view2, int index);
        void onItemIconClick(int index, ImageView view);

        void onItemRemove(int index);
    }
}

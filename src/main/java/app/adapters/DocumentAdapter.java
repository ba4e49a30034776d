/*
 * Lists document files in a RecyclerView, each with a placeholder icon chosen by file extension,
 * and supports a multi-select mode. Items are FileItem objects: those marked isAd get view type 1
 * and an ad row that is hidden on bind, and the rest get document rows. Row taps go through
 * ItemClickListener, ImageClickListener, ItemMoreClickListener and ItemLongClickListener.
 * Selection state lives in the static selectedItems list and three LiveData flags shared by every
 * adapter instance. getSectionName supplies fast-scroll popup text according to the sort order
 * saved in preferences.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.interstitial.NativeAdManager;

import views.ViewBinder;

import app.databinding.FileRowBinding;
import app.databinding.SplashBinding;

import me.zhanghai.android.fastscroll.PopupTextProvider;

import kotlin.text.StringsKt;

import model.FileItem;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import kotlin.io.FilesKt;

public final class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PopupTextProvider {
    /**
     * Raw list; bind, view type and section code all cast its elements to FileItem.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Used for the preferences read in getSortOrder and passed to Glide for thumbnails.
     */
    public final Activity context;
    /**
     * May be null; the click listeners check it before calling.
     */
    public DocumentActionListener listener;
    /**
     * When true, rows show a checkbox and ItemClickListener toggles selection instead of opening
     * the item; it takes effect on the next bind, which is why ItemClickListener calls
     * notifyDataSetChanged after clearing it.
     */
    public boolean selectionMode;
    /**
     * Shared across instances and created only once, on the application context of the first
     * activity that builds an adapter, so that no destroyed activity is kept.
     */
    public static NativeAdManager store;
    /**
     * Static, so a selection is shared by all adapters and outlives any one list.
     * ItemClickListener adds and removes entries here and compares its size with items.
     */
    public final static ArrayList<FileItem> selectedItems = new ArrayList();
    /**
     * All three flags start FALSE; ItemClickListener passes them values as the selection changes.
     */
    public final static MutableLiveData<Boolean> allSelected = new MutableLiveData<>(Boolean.FALSE);
    public final static MutableLiveData<Boolean> hasSelection = new MutableLiveData<>(Boolean.FALSE);
    public final static MutableLiveData<Boolean> selectionChanged = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Holder for ad rows; its root is hidden on every bind.
     */
    public final static class AdViewHolder extends RecyclerView.ViewHolder {
        public final SplashBinding binding;

        public AdViewHolder(SplashBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }


    /**
     * The ad manager keeps the application context of the first constructor call's activity.
     */
    public DocumentAdapter(FragmentActivity context) {
        this.context = context;
        if (store == null) {
            store = new NativeAdManager(context.getApplicationContext());
        }
    }

    @Override
    public final String getSectionName(int position) {
        // Any failure yields an empty label, such as a position out of range or an empty base name
        // whose charAt(0) throws.
        try {
            int sortOrder = getSortOrder();
            ArrayList list = DocumentAdapter.this.items;

            // Order 1 labels by the item's date string and 2 by its size string. Anything else,
            // that is 3, labels by the first character of the name without extension, so
            // "report.pdf" gives "r".
            if (sortOrder == 1) {
                return ((FileItem) list.get(position)).date;
            }
            if (sortOrder != 2) {
                return String.valueOf(FilesKt.getNameWithoutExtension(((FileItem) list.get(position)).file).charAt(0));
            }
            return ((FileItem) list.get(position)).size;
        } catch (Exception unused) {
            return "";
        }
    }

    // View type 1 marks an ad slot, 0 a document row.
    @Override
    public final int getItemViewType(int position) {
        // A position out of range or an element that is not a FileItem falls back to a document
        // row.
        try {
            return ((FileItem) items.get(position)).isAd ? 1 : 0;
        } catch (Exception unused) {
            return 0;
        }
    }

    // Maps the saved "sorting" preference to 1 (default), 2 ("f...") or 3 ("n...").
    public final int getSortOrder() {
        int sortOrder;
        Activity context = this.context;
        SharedPreferences prefs = context.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE);
        // A missing value defaults to "dd", which matches neither prefix.
        String sort = prefs.getString("sorting", "dd");
        Log.i("SORTINGTAG", String.valueOf(sort));
        if (sort != null && sort.startsWith("f")) {
            sortOrder = 2;
        } else if (sort != null && sort.startsWith("n")) {
            sortOrder = 3;
        } else {
            sortOrder = 1;
        }
        return sortOrder;
    }


    public final void removeItem(FileItem item) {
        // indexOf uses equals and returns -1 when the item is absent, in which case nothing
        // happens.
        int index = items.indexOf(item);
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public final void deleteItem(FileItem obj) {
        int indexOf = items.indexOf(obj);
        if (indexOf < 0 || indexOf >= items.size()) {
            return;
        }
        // remove(Object) drops the first equal element, which is the one at indexOf, so the
        // notified index matches the removal.
        items.remove(obj);
        notifyItemRemoved(indexOf);
    }

    public final void updateItemFile(FileItem obj, File file) {
        int indexOf = items.indexOf(obj);
        if (indexOf < 0 || indexOf >= items.size()) {
            return;
        }
        ((FileItem) items.get(indexOf)).file = file;
        notifyItemChanged(indexOf);
    }

    /** The name the Pdf and Txt rename actions use for updateItemFile. */
    public final void updateItem(FileItem obj, File file) {
        updateItemFile(obj, file);
    }

    /**
     * Replaces every item and redraws the whole list; selectedItems is left as it is.
     */
    public final void setItems(List<FileItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final FileRowBinding binding;

        public DocumentViewHolder(FileRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DocumentViewHolder) {
            DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
            ArrayList list = items;
            FileItem item = (FileItem) list.get(i);
            FileRowBinding binding;
            {
                binding = documentViewHolder.binding;
                try {
                    // The steps up to the transition name sit inside the try, so an item that
                    // fails leaves its row partly filled but still gets the listeners below.
                    String name = item.file.getName();
                    binding.nameText.setText(FilesKt.getNameWithoutExtension(item.file));
                    String str = item.size + ", " + item.date;
                    binding.details.setText(str);
                    // Extension tests are case-sensitive because ignoreCase is false, so "A.PDF"
                    // matches no branch and no placeholder load starts; the ppt tests have no
                    // leading dot.
                    boolean endsWith = StringsKt.endsWith(name, ".pdf", false);
                    Activity activity = context;
                    ImageView imageView = binding.thumbnail;
                    if (endsWith) {
                        RequestBuilder<Drawable> request = Glide.b(activity).b(activity).load(R.drawable.pdf_placeholder);
                        request.into(imageView);
                    } else if (StringsKt.endsWith(name, ".docx", false) || StringsKt.endsWith(name, ".doc", false)) {
                        RequestBuilder<Drawable> request = Glide.b(activity).b(activity).load(R.drawable.word_placeholder);
                        request.into(imageView);
                    } else if (StringsKt.endsWith(name, ".xls", false) || StringsKt.endsWith(name, ".xlsx", false)) {
                        RequestBuilder<Drawable> request = Glide.b(activity).b(activity).load(R.drawable.excel_placeholder);
                        request.into(imageView);
                    } else if (StringsKt.endsWith(name, "ppt", false) || StringsKt.endsWith(name, "pptx", false)) {
                        RequestBuilder<Drawable> request = Glide.b(activity).b(activity).load(R.drawable.ppt_placeholder);
                        request.into(imageView);
                    } else if (StringsKt.endsWith(name, ".txt", false)) {
                        RequestBuilder<Drawable> request = Glide.b(activity).b(activity).load(R.drawable.text_placeholder);
                        request.into(imageView);
                    }
                    // The absolute path gives each thumbnail a distinct transition name for
                    // shared-element animation.
                    binding.thumbnail.setTransitionName(item.file.getAbsolutePath());
                } catch (Exception e) {
                }
            }
            // Listeners are replaced on every bind, so a recycled holder never keeps the previous
            // item's callbacks; the holder goes along so listeners can read its current position.
            binding.moreButton.setOnClickListener(new ItemMoreClickListener(this, holder, binding));
            ImageClickListener imageClickListener = new ImageClickListener(this, i, holder);
            binding.thumbnail.setOnClickListener(imageClickListener);
            // INVISIBLE keeps the more button's space so the row does not shift when selection
            // mode turns on; outside it, the checkbox is GONE.
            if (selectionMode) {
                binding.checkbox.setVisibility(View.VISIBLE);
                binding.checkbox.setSelected(((FileItem) list.get(i)).selected);
                binding.moreButton.setVisibility(View.INVISIBLE);
            } else {
                binding.checkbox.setVisibility(View.GONE);
                binding.moreButton.setVisibility(View.VISIBLE);
            }
            ItemClickListener itemClickListener = new ItemClickListener(this, i, holder);
            holder.itemView.setOnClickListener(itemClickListener);
            // ItemLongClickListener gets only the adapter and the bind-time position.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, i));
        } else if (holder instanceof AdViewHolder) {
            View root = ((AdViewHolder) holder).binding.root;
            root.setVisibility(View.GONE);
        }
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 comes from getItemViewType for isAd items. Its layout must hold the ad
        // container and the shimmer view, checked in that order, and missingId names the first
        // absent one in the exception.
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_documents_ad, viewGroup, false);
            int missingId = R.id.admob_native_container;
            FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.admob_native_container, view);
            if (frameLayout != null) {
                missingId = R.id.loading_ad;
                if (((ShimmerFrameLayout) ViewBinder.findChildViewById(R.id.loading_ad, view)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new AdViewHolder(new SplashBinding(constraintLayout));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Every other view type gets a document row.
        FileRowBinding rowBinding = FileRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new DocumentViewHolder(rowBinding);
    }

    /**
     * Callbacks for the row listeners; onItemClick and onImageClick fire only outside selection
     * mode.
     */
    public interface DocumentActionListener {
        void onItemClick(int position, FileItem item);

        void onItemOptions(int position, ImageFilterView imageFilterView, ImageView imageView, FileItem item);

        void onImageClick(int position, ImageView imageView, FileItem item);
    }
}

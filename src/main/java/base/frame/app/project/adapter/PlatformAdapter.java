/*
 * Shows a list of PlatformBean rows in a RecyclerView: the platform name, a distance in
 * kilometres, and a letter header above the first row of each run of equal sort letters. filter
 * swaps in a new list and keyword and redraws every row, and a non-empty keyword hides all
 * headers. getPositionForLetter scans the same list for a letter's first row. Row clicks go to the
 * single listener, with the row's position at the moment of the click.
 */
package base.frame.app.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.project.bean.PlatformBean;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import java.util.List;

/** The platform chooser's rows: a letter header over the first row of each letter, the name, the distance. */
public class PlatformAdapter extends RecyclerView.Adapter<PlatformAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<PlatformBean> platforms;
    /**
     * Never null, because filter turns a null keyword into "". The empty value is what lets
     * headers show.
     */
    private String keyword = "";
    private OnItemClickListener listener;

    public PlatformAdapter(Context context, List<PlatformBean> platforms) {
        this.context = context;
        this.platforms = platforms;
    }

    /** Shows these platforms as search results for the keyword ("" for the full list, with headers). */
    public void filter(List<PlatformBean> platforms, String keyword) {
        // The list is kept as given, not copied, so later changes to it appear only after another
        // notify call.
        this.platforms = platforms;
        this.keyword = keyword == null ? "" : keyword;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The first row under this letter, or -1. */
    public int getPositionForLetter(char letter) {
        // A linear scan in list order, so the first match is returned. Only the first character of
        // the sort letters is compared, and rows with empty sort letters are skipped.
        for (int i = 0; i < platforms.size(); i++) {
            String s = platforms.get(i).getSortLetters();
            if (!TextUtils.isEmpty(s) && s.charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.bzt_platform_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PlatformBean bean = platforms.get(position);
        String letter = bean.getSortLetters();
        // Compares with the row above. For sort letters A, A, B, rows 0 and 2 are first.
        // TextUtils.equals counts two nulls as equal.
        boolean first = position == 0 || !TextUtils.equals(letter, platforms.get(position - 1).getSortLetters());
        holder.letter.setVisibility(first && keyword.isEmpty() ? View.VISIBLE : View.GONE);
        holder.letter.setText(letter);
        holder.name.setText(bean.getPlatformname());
        // The distance is divided by 1000, so 2345 shows as "2.3km". Zero or below shows an empty
        // text.
        holder.distance.setText(bean.getDistance() > 0 ? String.format("%.1fkm", bean.getDistance() / 1000f) : "");
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays right after rows move. It is -1 (NO_POSITION) while the row is being
                // removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return platforms == null ? 0 : platforms.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView letter, name, distance;

        Holder(View view) {
            super(view);
            letter = view.findViewById(R.id.tv_letter);
            name = view.findViewById(R.id.tv_platform_name);
            distance = view.findViewById(R.id.tv_distance);
        }
    }
}

/*
 * List adapter for payment methods with at most one selected row. selectedIndex is -1 when nothing
 * is selected, and otherwise holds a position in methodList. getView reuses row views through a
 * view holder kept in the view tag. Each row shows the method name, the limit formatted as an
 * amount with the won suffix, and a selection icon. selectItem toggles the selection and redraws
 * the list. getSelectedMethod reads the item at selectedIndex.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.data.pay.PayMethodData;
import com.brilalin.sws.util.Convert;

import java.util.ArrayList;

/**
 * 결제수단 목록 어댑터 (한 건 선택)
 */
public class PayMethodListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<PayMethodData> methodList;
    /**
     * -1 means no selection, and hasSelection tests for a value of 0 or more.
     */
    private int selectedIndex = -1;

    public PayMethodListAdapter(Context context, ArrayList<PayMethodData> methodList) {
        this.context = context;
        this.methodList = methodList;
    }

    @Override
    public int getCount() {
        return methodList.size();
    }

    @Override
    public PayMethodData getItem(int position) {
        return methodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayMethodViewHolder holder;
        // A new row is inflated and tagged with its holder only when there is no view to recycle.
        // A recycled view must already carry a PayMethodViewHolder tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay_method, null);
            holder = new PayMethodViewHolder(this, convertView, null);
            convertView.setTag(holder);
        } else {
            holder = (PayMethodViewHolder) convertView.getTag();
        }

        PayMethodData item = getItem(position);
        PayMethodViewHolder.getPayMethodName(holder).setText(item.getMethodName());
        PayMethodViewHolder.getResidueLimitView(holder).setText(Convert.strAmount.format(item.getLimit()) + context.getString(R.string.amt_won));
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay the same width whether
        // or not they are selected.
        PayMethodViewHolder.getSelectedIcon(holder).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /** 선택한 항목을 다시 누르면 선택을 해제한다. */
    public void selectItem(int position) {
        // Toggles the selection: with 2 selected, selecting 2 gives -1 and selecting 3 gives 3.
        selectedIndex = selectedIndex == position ? -1 : position;
        // Redraws the rows so that the icon moves to the new selection.
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        return selectedIndex >= 0;
    }

    public PayMethodData getSelectedMethod() {
        // Returns null when nothing is selected.
        return hasSelection() ? getItem(selectedIndex) : null;
    }
}

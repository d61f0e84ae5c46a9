/*
 * Lists setting menu names with one row per array entry. Rows are recycled through a
 * MenuItemViewHolder kept in the view tag, and every bind resets the version and arrow views
 * because a recycled row may carry another row's state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrora.bizzeropay.jeonnam.R;

/**
 * 설정 메뉴 목록 Adapter
 */
public class MenuAdapter extends BaseAdapter {

    private final Context context;
    private final String[] menuNames;

    public MenuAdapter(Context context, String[] menuNames) {
        this.context = context;
        this.menuNames = menuNames;
    }

    @Override
    public int getCount() {
        // A null array throws here; an empty one gives an empty list.
        return menuNames.length;
    }

    @Override
    public Object getItem(int position) {
        return menuNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from XML are not applied.
            convertView = View.inflate(context, R.layout.item_setting_menu, null);
            convertView.setTag(new MenuItemViewHolder(this, convertView));
        }
        MenuItemViewHolder holder = (MenuItemViewHolder) convertView.getTag();
        MenuItemViewHolder.getMenuNameView(holder).setText(menuNames[position]);
        // Set on every bind rather than only at inflation, since convertView may come from any
        // position.
        MenuItemViewHolder.getVersionView(holder).setVisibility(View.GONE);
        MenuItemViewHolder.getArrowView(holder).setVisibility(View.VISIBLE);
        return convertView;
    }
}

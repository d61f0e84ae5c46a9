/*
 * Caches the name, version and arrow views of one menu row, so the adapter can fill them without
 * looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;

public class MenuItemViewHolder {

    public final MenuAdapter adapter;
    private TextView menuNameView;
    private TextView versionView;
    private ImageView arrowView;

    public static ImageView getArrowView(MenuItemViewHolder holder) {
        return holder.arrowView;
    }

    public static TextView getVersionView(MenuItemViewHolder holder) {
        return holder.versionView;
    }

    public static TextView getMenuNameView(MenuItemViewHolder holder) {
        return holder.menuNameView;
    }

    /**
     * The view must be an inflated menu row: an id it lacks leaves that field null, and a view of
     * the wrong type fails the cast.
     */
    public MenuItemViewHolder(MenuAdapter menuAdapter, View view) {
        adapter = menuAdapter;
        menuNameView = (TextView) view.findViewById(R.id.tv_menu_nm);
        versionView = (TextView) view.findViewById(R.id.tv_ver_info);
        arrowView = (ImageView) view.findViewById(R.id.iv_right_arrow);
    }
}

/*
 * View holder for one menu row. The constructor looks up the name TextView and icon ImageView
 * once, and bind fills them from a TxRecord, choosing the icon by comparing the record's code
 * against four decoded codes in order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;

public class MenuItemHolder {

    // 메뉴명
    private TextView nameView;
    // 아이콘
    private ImageView iconView;
    public final MenuPresenter parentPresenter;

    public MenuItemHolder(MenuPresenter parentPresenter, View view) {
        this.parentPresenter = parentPresenter;

        nameView = (TextView) view.findViewById(R.id.tv_menu_nm);
        iconView = (ImageView) view.findViewById(R.id.iv_menu_icon);
    }

    public void bind(TxRecord txRecord) {
        // 메뉴 코드에 따라 아이콘을 설정하고, 해당하지 않으면 아이콘을 숨긴다.
        if (TxRecord.reverseXorText((Object) "").equals(txRecord.getCode())) {
            iconView.setBackgroundResource(R.drawable.img_gift);
        }
        else if (ErrorDialogs.xorDecode("").equals(txRecord.getCode())) {
            iconView.setBackgroundResource(R.drawable.img_voucher);
        }
        else if (TxRecord.reverseXorText((Object) "").equals(txRecord.getCode())) {
            iconView.setBackgroundResource(R.drawable.logo_zero_pay);
        }
        else if (ErrorDialogs.xorDecode("").equals(txRecord.getCode())) {
            iconView.setBackgroundResource(R.drawable.img_map);
        } else {
            // A code matching none of the branches hides the icon.
            iconView.setVisibility(View.GONE);
        }
        // The name is always set from getMessage, whichever icon branch ran.
        nameView.setText(txRecord.getMessage());
    }

}

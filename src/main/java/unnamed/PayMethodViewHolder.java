/*
 * Caches the three views of one payment-method list row: the name text, the remaining-limit text
 * and the selected icon. Each is looked up once by ID so the PayMethodListAdapter can reuse them
 * without repeated findViewById calls, and it reads them through static getters that take the
 * holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;

/**
 * 결제수단 뷰홀더 클래스
 */
public class PayMethodViewHolder {

    /**
     * 결제수단명 텍스트뷰
     */
    private TextView payMethodName;

    /**
     * 결제잔여한도 텍스트뷰
     */
    private TextView residueLimitView;

    /**
     * 선택됨 아이콘 이미지뷰
     */
    private ImageView selectedIcon;
    public final PayMethodListAdapter owner;

    /**
     * The row view is expected to contain all three IDs; findViewById returns null for a missing
     * one, and that null is stored as is.
     */
    private PayMethodViewHolder(PayMethodListAdapter obj, View view) {
        this.owner = obj;
        this.payMethodName = view.findViewById(R.id.tv_pay_method_nm);
        this.residueLimitView = view.findViewById(R.id.tv_pay_residue_limit_amt);
        this.selectedIcon = view.findViewById(R.id.iv_selected);
    }

    public PayMethodViewHolder(PayMethodListAdapter obj, View view, PayMethodViewHolderAccess x) {this(obj, view);}

    public static ImageView getSelectedIcon(PayMethodViewHolder obj) {
        return obj.selectedIcon;
    }
    public static TextView getPayMethodName(PayMethodViewHolder obj) {
        return obj.payMethodName;
    }
    public static TextView getResidueLimitView(PayMethodViewHolder obj) {
        return obj.residueLimitView;
    }
}

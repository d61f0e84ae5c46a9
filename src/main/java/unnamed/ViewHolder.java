/*
 * Looks up the four text views of one transaction-list row in its constructor and keeps them, so
 * callers can read them through the static getters without repeating findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;

public class ViewHolder{
	public final TranListAdapter type;

	private TextView tv_tran_type;
	private TextView tv_name;
	private TextView tv_tran_date;
	private TextView tv_tran_amt;

	public ViewHolder(TranListAdapter adapter, View view) {
		super();
		this.type = adapter;
		// The given view must contain views with these IDs; findViewById returns null for any that
		// are missing, and the matching getter then returns null.
		tv_tran_type = (TextView) view.findViewById(R.id.tv_tran_type);   
		tv_name = (TextView) view.findViewById(R.id.tv_name);     
		tv_tran_date = (TextView) view.findViewById(R.id.tv_tran_date);   
		tv_tran_amt = (TextView) view.findViewById(R.id.tv_tran_amt);
	}

	public static TextView getTv_tran_type(ViewHolder holder) {
		return holder.tv_tran_type;
	}

	public static TextView getTv_name(ViewHolder holder) {
		return holder.tv_name;
	}

	public static TextView getTv_tran_amt(ViewHolder holder) {
		return holder.tv_tran_amt;
	}

	public static TextView getTv_tran_date(ViewHolder holder) {
		return holder.tv_tran_date;
	}
}

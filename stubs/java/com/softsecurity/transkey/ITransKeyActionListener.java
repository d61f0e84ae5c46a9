// Stand-in for the commercial TransKey secure-keypad SDK (no registry serves it): the done/cancel listener.
package com.softsecurity.transkey;

import android.content.Intent;

public interface ITransKeyActionListener {
    /** 입력 완료: 암호문과 입력 개수를 담은 Intent */
    void done(Intent data);

    /** 입력 취소 */
    void cancel(Intent data);
}

package unnamed;

import android.app.Activity;

/***********************************************************************************************
 * 결과 처리를 위한 상수
 * - {@link #RESULT_OK} : 결과 성공
 * - {@link #RESULT_ERROR} : 결과 실패
 ***********************************************************************************************/
public class ResultCodes
{
    public static final int RESULT_OK = Activity.RESULT_OK;
    public static final int RESULT_ERROR = Activity.RESULT_CANCELED;
    //===========================================================================================
}

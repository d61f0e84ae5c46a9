/*
 * Runtime exception that carries an application status code along with its message and optional
 * cause. It also holds a static helper that restores XOR-encoded strings.
 */
package unnamed;

/***********************************************************************************************
 * 애플리케이션 상태로 인한 예외상황 처리를 위한 클래스
 ***********************************************************************************************/
public class AppException extends RuntimeException
{
    private String code = null;
    public String getCode(){ return this.code; }

    /*-------------------------------------------------------------------------------------------
     * 생성자
     *------------------------------------------------------------------------------------------*/
    public AppException(String code, String message){
        this(null, code, message);
    }

    /**
     * Hands message and cause to RuntimeException; the two-argument constructor passes a null
     * cause here.
     */
    public AppException(Throwable cause, String code, String message)
    {
        super(message, cause);
        this.code = code;
    }

    //=======================================================================================
    // XOR 로 인코딩된 문자열 복원
    public static String xorDecode(Object obj){
        String str = (String)obj;
        char[] output = new char[str.length()];

        for (int i = str.length() - 1; i >= 0; i--){
            output[i] = (char)(str.charAt(i) ^ 0x1e);
            if(i-- <= 0) break;
            output[i] = (char)(str.charAt(i) ^ 0x28);
        }
        return new String(output);
    }
    //=======================================================================================
}

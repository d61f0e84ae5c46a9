/*
 * Holds the notification item names NOTI_ID, NOTI_MSG, NOTI_TP, IS_CONFIRM and NOTI_YN, along with
 * a reference to a NotiOwner. Static getters return each name from a given instance, taking the
 * holder as an argument instead of being instance methods.
 */
package unnamed;

/***********************************************************************************************
 * 알림메세지 항목명
 ***********************************************************************************************/
public class NotiKeys
{
    /**
     * These fields are private and have no setters, so each keeps the value set in the
     * constructor.
     */
    private String idKey;
    private String msgKey;
    private String typeKey;
    private String confirmKey;
    private String ynKey;

    //==============================================================================================
    public NotiKeys(NotiOwner owner)
    {
        // The final owner field is declared below the constructor but must be assigned exactly
        // once here, as Java requires for every final field.
        this.owner = owner;

        this.idKey = "NOTI_ID";
        this.msgKey = "NOTI_MSG";
        this.typeKey = "NOTI_TP";
        this.confirmKey = "IS_CONFIRM";
        this.ynKey = "NOTI_YN";
    }

    //==============================================================================================
    public final NotiOwner owner;

    //==============================================================================================
    public static String getYnKey(NotiKeys vo){
        return vo.ynKey;
    }
    //==============================================================================================
    public static String getConfirmKey(NotiKeys vo){
        return vo.confirmKey;
    }
    //==============================================================================================
    public static String getMsgKey(NotiKeys vo){
        return vo.msgKey;
    }
    //==============================================================================================
    public static String getTypeKey(NotiKeys vo){
        return vo.typeKey;
    }
    //==============================================================================================
    public static String getIdKey(NotiKeys vo){
        return vo.idKey;
    }
    //==============================================================================================
}

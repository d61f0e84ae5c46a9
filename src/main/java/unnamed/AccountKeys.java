/*
 * Holds the fixed key names for the account fields of an AmountTxMessage, such as account number,
 * bank name and member name. Static getters take the instance and return one key name each, never
 * a field value. The reserved entries are empty strings, and nothing reassigns any field after
 * construction.
 */
package unnamed;

public class AccountKeys {
    public final AmountTxMessage owner;
    private String reserved1;
    private String reserved2;
    private String acctNo;
    private String bankName;
    private String reserved3;
    private String memberName;
    private String reserved4;

    private AccountKeys(AmountTxMessage owner) {
        this.owner = owner;
        this.reserved1 = "";
        this.reserved2 = "";
        this.acctNo = "ACCT_NO";
        this.bankName = "BANK_NM";
        this.reserved3 = "";
        this.memberName = "MEMB_NM";
        this.reserved4 = "";
    }

    /**
     * The marker is never read, so null is accepted; this public constructor only delegates to the
     * private one that fills in every key.
     */
    public AccountKeys(AmountTxMessage owner, AccountKeysAccess marker) {
        this(owner);
    }

    public static String getReserved4(AccountKeys keys) {
        return keys.reserved4;
    }

    public static String getReserved1(AccountKeys keys) {
        return keys.reserved1;
    }

    public static String getBankName(AccountKeys keys) {
        return keys.bankName;
    }

    public static String getReserved2(AccountKeys keys) {
        return keys.reserved2;
    }

    public static String getReserved3(AccountKeys keys) {
        return keys.reserved3;
    }

    public static String getMemberName(AccountKeys keys) {
        return keys.memberName;
    }

    public static String getAcctNo(AccountKeys keys) {
        return keys.acctNo;
    }
}

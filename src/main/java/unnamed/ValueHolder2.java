package unnamed;

public class ValueHolder2 {
    private String label;

    private ValueHolder2(ConfigTxMessage2 obj) {
        this.owner = obj;
        this.label = "";
    }

    public ValueHolder2(ConfigTxMessage2 obj, ValueHolder2Access x) {this(obj);}

    public final ConfigTxMessage2 owner;

    public static String getLabel(ValueHolder2 obj) {
        return obj.label;
    }
}

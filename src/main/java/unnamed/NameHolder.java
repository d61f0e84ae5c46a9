/*
 * Holds prefix and suffix strings for a ZeroTranMessage owner. Nothing here changes them after
 * initialisation, and static getters return them from a given instance.
 */
package unnamed;

public class NameHolder
{
    public final ZeroTranMessage owner;

    private String prefix = "";
    private String suffix = "";

    public NameHolder(ZeroTranMessage owner) {
        this.owner = owner;
    }

    public static String getPrefix(NameHolder keys) {
        return keys.prefix;
    }

    public static String getSuffix(NameHolder keys) {
        return keys.suffix;
    }
}

/*
 * Holds an access token and a refresh token for a JsonTxMessage, both starting as empty strings
 * and read through static getters; the public constructor ignores its access argument.
 */
package unnamed;

public class TokenHolder {
	public final JsonTxMessage owner;
	private String accessToken = "";
	private String refreshToken = "";
	private TokenHolder(JsonTxMessage dbConnection) {
		this.owner = dbConnection;
	}
	public TokenHolder(JsonTxMessage dbConnection, JsonTxMessageAccess access) {
		this(dbConnection);
	}
	public static String getAccessToken(TokenHolder holder) {
		return holder.accessToken;
	}
	public static String getRefreshToken(TokenHolder holder) {
		return holder.refreshToken;
	}
}

package unnamed;

/**
 * Mutable record of a count, an enabled flag, a state number and a status/code pair, with helpers
 * for the values 0 and 1. Count and state start at 0 and enabled starts at true. Status and code
 * stay 0 until setStatusAndCode is called. The static xorDecode restores a string from its end
 * using two alternating XOR constants.
 */
public class RetryState {
    private int code;
    private int count = 0;
    private boolean enabled = true;
    private int state = 0;
    private int status;

    public int getCode() {
        return this.code;
    }

    public int getState() {
        return this.state;
    }

    public int getCount() {
        return this.count;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isCountZero() {
        return getCount() == 0;
    }

    public boolean isStateInitial() {
        return getState() == 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void resetCount() {
        this.count = 0;
    }

    public void resetState() {
        this.state = 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountOne() {
        this.count = 1;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateActive() {
        this.state = 1;
    }

    /**
     * Status and code are only ever written together, so after this call both reflect the same
     * update.
     */
    public void setStatusAndCode(int status, int code) {
        this.status = status;
        this.code = code;
    }

    // 뒤에서부터 두 키를 번갈아 XOR 하여 문자열을 복원
    public static String xorDecode(Object o) {
        // Uses the same backward walk as the other decoders. For length 3, indices 2 and 0 take
        // the first constant and index 1 the second.
        String input = (String) o;
        int length = input.length();
        char[] result = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char encoded = input.charAt(index);
            int currentIndex = index - 1;
            result[index] = (char) (encoded ^ 0x3f);
            // On an odd length the lone first character returns from inside the loop; an even
            // length exits through the loop condition.
            if (currentIndex >= 0) {
                int nextIndex = currentIndex - 1;
                char encoded2 = input.charAt(currentIndex);
                result[currentIndex] = (char) (encoded2 ^ 0x3d);
                index = nextIndex;
            } else {
                return new String(result);
            }
        }
        return new String(result);
    }
}

// Stand-in for the commercial TransKey secure-keypad SDK (no registry serves it): the per-key listener.
package com.softsecurity.transkey;

public interface ITransKeyActionListenerEx {
    /** 키 입력 시 현재 입력 길이 */
    void input(int length);
}

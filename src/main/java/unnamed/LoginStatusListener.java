package unnamed;

public interface LoginStatusListener {

    /**
     * 로그인 상태 변경시 상태코드 전달하는 콜백함수
     *
     * @param statesCode
     */
    public void onStatusChanged(LoginManager.LGN_STATUS_CODE statesCode);
}

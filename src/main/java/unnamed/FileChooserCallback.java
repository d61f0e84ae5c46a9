package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * 파일선택 콜백 클래스
 */
public interface FileChooserCallback {

	/**
	 * 선택된 파일 콜백함수
	 * @param file 파일 {@link File}
	 * @param uri 파일경로 {@link Uri}
	 */
	public void onFileSelected(File file, Uri uri);
	public void onCancelled();
}

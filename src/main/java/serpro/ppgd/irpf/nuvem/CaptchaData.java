package serpro.ppgd.irpf.nuvem;

/**
 * Captcha em uso: identificador (token) dado pelo serviço, imagem em base64 e, quando já
 * baixado, o áudio.
 */
public class CaptchaData {

	private String id;
	private String imagem;
	private byte[] audio;

	public CaptchaData() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Token and id are the same field: setting either replaces the other.
	 */
	public String getToken() {
		return id;
	}

	public void setToken(String token) {
		this.id = token;
	}

	public String getImagem() {
		return imagem;
	}

	public void setImagem(String imagem) {
		this.imagem = imagem;
	}

	/**
	 * Same as setImagem(String). Like it, and unlike the byte[] overload, this leaves the audio in
	 * place.
	 */
	public void setImage(String imagem) {
		setImagem(imagem);
	}

	// Um novo captcha invalida a imagem e o áudio do anterior.
	public void setImagem(byte[] imagem) {
		// The bytes are turned into text with the platform's default charset.
		this.imagem = imagem == null ? null : new String(imagem);
		this.audio = null;
	}

	public byte[] getAudio() {
		return audio;
	}

	public void setAudio(byte[] audio) {
		this.audio = audio;
	}
}

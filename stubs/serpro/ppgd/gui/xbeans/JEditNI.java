// Stand-in for the outside PPGD framework: edit field of a CPF or CNPJ (mask chosen by the number of digits).
package serpro.ppgd.gui.xbeans;

public class JEditNI extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditNI() {
		super();
		getDocumento().setCaracteresValidos("0123456789./-");
		getDocumento().setMaximoCaracteres(18);
	}

	@Override
	protected String textoExibicao() {
		return informacao.formatado();
	}

	@Override
	protected void implementaSetarCampo() {
		informacao.setConteudo(getConteudo().replaceAll("[^0-9]", ""));
	}
}

// Stand-in for the outside PPGD framework: edit field of a money/decimal Valor ("1.234,56").
package serpro.ppgd.gui.xbeans;

import java.awt.Toolkit;
import java.math.BigDecimal;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Valor;

public class JEditValor extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private static final String NUMERO = "-?[0-9.]*(,[0-9]*)?";

	private final PPGDFormattedTextField campo = new PPGDFormattedTextField();
	private final DocumentoCampo documento = new DocumentoCampo();
	private boolean aceitaNumerosNegativos;

	public JEditValor() {
		campo.setDocument(documento);
		campo.setHorizontalAlignment(JTextField.RIGHT);
		setAceitaNumerosNegativos(false);
		instalaEditor(campo, campo, campo);
	}

	public void setAceitaNumerosNegativos(boolean aceita) {
		this.aceitaNumerosNegativos = aceita;
		documento.setCaracteresValidos(aceita ? "0123456789,.-" : "0123456789,.");
	}

	public boolean isAceitaNumerosNegativos() {
		return aceitaNumerosNegativos;
	}

	@Override
	protected void implementaSetarCampo() {
		String texto = getConteudo().trim();
		if (texto.isEmpty()) {
			informacao.clear();
			return;
		}
		if (!texto.matches(NUMERO) || (!aceitaNumerosNegativos && texto.startsWith("-") && !texto.equals(informacao.formatado())) || excedeDigitos(texto)) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		informacao.setConteudo(texto);
	}

	/** A value the program computed shows its sign even where typing a '-' is refused. */
	@Override
	protected void exibeTexto(String texto) {
		documento.setCaracteresValidos("0123456789,.-");
		try {
			super.exibeTexto(texto);
		} finally {
			setAceitaNumerosNegativos(aceitaNumerosNegativos);
		}
	}

	private boolean excedeDigitos(String texto) {
		if (!(informacao instanceof Valor)) {
			return false;
		}
		BigDecimal numero = Valor.parse(texto).abs();
		int digitos = numero.setScale(0, java.math.RoundingMode.DOWN).toPlainString().length();
		return digitos > ((Valor) informacao).getDigitosInteiros();
	}

	@Override
	protected void focoRecebido() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				campo.selectAll();
			}
		});
	}
}

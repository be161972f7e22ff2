package serpro.ppgd.irpf.gui.resumo;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Dados bancários para crédito da restituição, exibidos no quadro de imposto da aba Início e no
 * cálculo do imposto.
 */
public class SubPainelInformacoesBancarias extends JPanel {

	private static final long serialVersionUID = 1L;

	private PainelAbaInformacoesBancarias painelBancario;

	public SubPainelInformacoesBancarias() {
		super(new BorderLayout());
		// Not opaque, so the background of the containing panel shows through.
		setOpaque(false);
		// Built with a null argument. The tabbed panel builds the same class passing itself.
		painelBancario = new PainelAbaInformacoesBancarias(null);
		add(painelBancario, BorderLayout.CENTER);
	}

	/**
	 * Recarrega as contas pré-cadastradas a partir dos bens da declaração.
	 */
	public final void inicializaCampos() {
		painelBancario.carregarContas();
	}

	/**
	 * Religa o campo Banco ao banco atual do cálculo do imposto.
	 */
	public final void atualizaCampos() {
		painelBancario.atualizarBanco();
	}

	/**
	 * Enables the accounts first, then updates visibility.
	 */
	public final void atualizaHabilitacao() {
		painelBancario.habilitarContas();
		painelBancario.atualizarVisibilidade();
	}

	public final PainelAbaInformacoesBancarias getPainelBancario() {
		return painelBancario;
	}
}

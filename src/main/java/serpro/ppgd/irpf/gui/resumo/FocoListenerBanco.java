package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.Codigo;

/**
 * Ao sair do campo Banco, reaplica a máscara da conta e o tamanho do DV do banco informado.
 */
final class FocoListenerBanco extends FocusAdapter {

	private PainelAbaInformacoesBancarias painel;

	FocoListenerBanco(PainelAbaInformacoesBancarias painel) {
		this.painel = painel;
	}

	@Override
	public final void focusLost(FocusEvent e) {
		// Reads the bank from the declaration model rather than from the field, and uses its
		// unformatted code for the DV size.
		Codigo banco = GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().getBanco();
		painel.ajustarTamanhoDv(banco.naoFormatado());
		PainelAbaInformacoesBancarias.atualizarMascara(painel, banco);
	}
}

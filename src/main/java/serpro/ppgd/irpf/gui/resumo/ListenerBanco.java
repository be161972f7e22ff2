package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Ao escolher o banco, exibe o campo Operação só para o banco "104" e ajusta a máscara da conta e
 * o tamanho do DV.
 */
final class ListenerBanco implements ItemListener {

	private final JComboBox combo;

	private PainelAbaInformacoesBancarias painel;

	ListenerBanco(PainelAbaInformacoesBancarias painel, JComboBox combo) {
		this.painel = painel;
		this.combo = combo;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Reacts only to SELECTED. A combo change also fires DESELECTED for the old item, and any
		// selection that is not an ElementoTabela is ignored.
		if (e.getStateChange() == ItemEvent.SELECTED && combo.getSelectedItem() instanceof ElementoTabela) {
			String codigoBanco = ((ElementoTabela) combo.getSelectedItem()).getConteudo(0);
			boolean exibeOperacao = "104".equals(codigoBanco);
			painel.labelOperacao.setVisible(exibeOperacao);
			painel.operacao.setVisible(exibeOperacao);
			painel.ajustarTamanhoDv(codigoBanco);
			// The DV size uses the code chosen in the combo, while the mask reads the bank from
			// the declaration model.
			PainelAbaInformacoesBancarias.atualizarMascara(painel,
					GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().getBanco());
		}
	}
}

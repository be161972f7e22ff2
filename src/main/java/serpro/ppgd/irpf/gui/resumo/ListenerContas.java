package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Preenche os dados bancários com a conta pré-cadastrada escolhida. Colunas da conta: 0 banco, 1
 * agência, 2 conta, 3 DV, 4 nome do banco, 5 operação.
 */
final class ListenerContas implements ItemListener {

	private final JComboBox combo;

	private PainelAbaInformacoesBancarias painel;

	ListenerContas(PainelAbaInformacoesBancarias painel, JComboBox combo) {
		this.painel = painel;
		this.combo = combo;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		// preencherConta limpa a seleção (índice -1); esse evento não traz ElementoTabela.
		if (e.getStateChange() == ItemEvent.SELECTED && combo.getSelectedItem() instanceof ElementoTabela) {
			ElementoTabela conta = (ElementoTabela) combo.getSelectedItem();
			// The arguments follow the column order in the class note, from bank at 0 through
			// operation at 5.
			PainelAbaInformacoesBancarias.preencherConta(painel, conta.getConteudo(0), conta.getConteudo(1),
					conta.getConteudo(2), conta.getConteudo(3), conta.getConteudo(4), conta.getConteudo(5));
		}
	}
}

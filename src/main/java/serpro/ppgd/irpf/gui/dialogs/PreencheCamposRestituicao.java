/*
 * Item listener that runs on each change in the watched combo. It reads agency, account, operation
 * and their check digits from the selected element and passes them to preencherCamposBanco on the
 * refund panel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

final class PreencheCamposRestituicao implements ItemListener {

    private final JComboBox combo;

    private PainelDadosRestituicao painel;

    PreencheCamposRestituicao(PainelDadosRestituicao painelDadosRestituicao, JComboBox combo) {
    	painel = painelDadosRestituicao;
        this.combo = combo;
    }

	/**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {

		// A null selection does nothing, so the panel fields keep their previous values.
		if (combo.getSelectedItem() != null) {
			ElementoTabela bancoSelecionado = (ElementoTabela) combo.getSelectedItem();
			// Columns 2 to 7 are read in order as agency, agency digit, account, account digit,
			// operation and savings-account digit. Columns 0 and 1 are not used here.
			String agencia = bancoSelecionado.getConteudo(2);
			String digitoAgencia = bancoSelecionado.getConteudo(3);
			String conta = bancoSelecionado.getConteudo(4);
			String digitoConta = bancoSelecionado.getConteudo(5);
			String operacao = bancoSelecionado.getConteudo(6);
			String digitoContaPoupanca = bancoSelecionado.getConteudo(7);
			
			painel.preencherCamposBanco(agencia, digitoAgencia, conta, digitoConta, operacao, digitoContaPoupanca);
		}
	}
}

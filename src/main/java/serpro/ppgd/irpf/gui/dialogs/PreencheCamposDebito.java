package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Copies branch, account, operation and check digits from columns 2 to 7 of the selected bank
 * entry into the panel.
 */
final class PreencheCamposDebito implements ItemListener {

    private PainelDadosDebitoAutomatico painel;
    
    private final JComboBox combo;

    PreencheCamposDebito(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico, JComboBox combo) {
    	painel = painelDadosDebitoAutomatico;
        this.combo = combo;
    }

	/**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {

		// No selection: the fields are left untouched.
		if (combo.getSelectedItem() != null) {
			ElementoTabela bancoSelecionado = (ElementoTabela) combo.getSelectedItem();
			String agencia = bancoSelecionado.getConteudo(2);
			String digitoAgencia = bancoSelecionado.getConteudo(3);
			String conta = bancoSelecionado.getConteudo(4);
			String digitoConta = bancoSelecionado.getConteudo(5);
			String operacao = bancoSelecionado.getConteudo(6);
			String digitoContaPoupanca = bancoSelecionado.getConteudo(7);
			
			// Argument order must match the panel method's parameters exactly.
			painel.preencherCamposBanco(agencia, digitoAgencia, conta, digitoConta, operacao, digitoContaPoupanca);
		}
	}

}

/*
 * Asks which taxation regime, complete or simplified, a declaration uses, with the complete option
 * preselected. Ok is wired to a listener that is given this panel. confirmar writes the choice
 * into the panel's identifier and into the declaration loaded from IRPFFacade, saves it, closes
 * the dialog and then opens the declaration. The identifier passed to the constructor is the
 * object later handed to GerenciadorTelas.abrirDeclaracao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Escolha do regime de tributação (deduções legais ou desconto simplificado) de uma declaração de
 * ajuste anual recém-criada. Ao confirmar, grava a opção e abre a declaração.
 */
public class PainelInformaRegimeTributacao extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Changed by confirmar and then passed to abrirDeclaracao.
	 */
	private final IdentificadorDeclaracao identificador;

	JRadioButton radioCompleta;
	JRadioButton radioSimplificada;
	JButton botaoOk;

	public PainelInformaRegimeTributacao(IdentificadorDeclaracao identificador) {
		this.identificador = identificador;

		JLabel rotulo = new JLabel();
		rotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setText("Informe a opção de tributação da declaração:");

		radioCompleta = new JRadioButton("Utilizando as deduções legais (Completa)");
		radioSimplificada = new JRadioButton("Utilizando o desconto simplificado (Simplificada)");
		// Non-opaque, so the panel's own background shows behind the radio buttons.
		radioCompleta.setOpaque(false);
		radioSimplificada.setOpaque(false);
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(radioCompleta);
		grupo.add(radioSimplificada);
		// With one button preselected in the group, exactly one is always selected, so confirmar
		// always has a choice.
		radioCompleta.setSelected(true);

		botaoOk = new JButton("Ok");
		botaoOk.setMnemonic('o');
		botaoOk.addActionListener(new InformaRegimeTributacaoActionListener(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(rotulo)
								.add(radioCompleta)
								.add(radioSimplificada)
								.add(GroupLayout.TRAILING, botaoOk))
						.addContainerGap()));
		// The fixed gaps of 12 and 18 pixels separate the title, the options and the button.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(rotulo)
						.add(12)
						.add(radioCompleta)
						.add(radioSimplificada)
						.add(18)
						.add(botaoOk)
						.addContainerGap()));
	}

	/**
	 * Grava na declaração criada o tipo escolhido ("0" completa, "1" simplificada), fecha o diálogo
	 * e abre a declaração.
	 */
	static void confirmar(PainelInformaRegimeTributacao painel, ActionEvent evento) {
		String tipo = painel.radioCompleta.isSelected() ? IdentificadorDeclaracao.TIPO_COMPLETA
				: IdentificadorDeclaracao.TIPO_SIMPLIFICADA;
		IdentificadorDeclaracao ident = painel.identificador;
		ident.getTipoDeclaracao().setConteudo(tipo);
		// The stored declaration is looked up by unformatted CPF and receipt number. Its own
		// identifier also gets the type, because that declaration is the object that is saved.
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(ident.getCpf().naoFormatado(),
				ident.getNumReciboTransmitido().naoFormatado());
		declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(tipo);
		// Saving happens before the dialog closes and before the declaration is opened.
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		Mensagens.fecharDialogo(painel);
		try {
			GerenciadorTelas.abrirDeclaracao(ident, true);
		} catch (HashInvalidoException e) {
			// By this point the dialog is already closed; an invalid hash raised while opening is
			// handled by GerenciadorTelas.
			GerenciadorTelas.tratarHashInvalido(e);
		}
	}
}

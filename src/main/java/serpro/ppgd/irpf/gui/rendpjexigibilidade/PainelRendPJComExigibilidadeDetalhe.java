/*
 * Builds an edit form bound field by field to one income entry: each editor receives the entry's
 * own Informacao object, so edits land in the entry with no copy or save step. The dependente flag
 * adds a CPF field at the top that autocompletes over the registered dependants, decides which
 * field getComponent returns, and makes OK reopen the list with the Dependentes tab enabled. The
 * form is laid out once in the constructor and does not change afterwards.
 */
package serpro.ppgd.irpf.gui.rendpjexigibilidade;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;

/**
 * Detalhe de um rendimento de pessoa jurídica com exigibilidade suspensa: fonte pagadora,
 * rendimento e depósito judicial; no rendimento de dependente, também o dependente. Os campos
 * escrevem direto no rendimento.
 */
public class PainelRendPJComExigibilidadeDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept for save and getTituloAba, which both behave differently for a dependant's entry.
	 */
	private final boolean dependente;
	/**
	 * Set once in the constructor: the dependant CPF field when there is one, otherwise the source
	 * NI field.
	 */
	private JComponent primeiroCampo;

	public PainelRendPJComExigibilidadeDetalhe(RendPJComExigibilidadeTitular rendimento, boolean dependente) {
		this.dependente = dependente;
		setBackground(new Color(241, 245, 249));
		JEditNI editNi = new JEditNI();
		editNi.setInformacao(rendimento.getNIFontePagadora());
		JEditAlfa editNome = new JEditAlfa();
		editNome.setInformacao(rendimento.getNomeFontePagadora());
		JEditValor editRendimentos = new JEditValor();
		editRendimentos.setInformacao(rendimento.getRendExigSuspensa());
		JEditValor editDeposito = new JEditValor();
		editDeposito.setInformacao(rendimento.getDepositoJudicial());
		JPanel painel;
		if (dependente) {
			JAutoCompleteEditCPF editCpf = new JAutoCompleteEditCPF();
			// The suggestion data is loaded before the field is bound to the entry's dependant
			// CPF.
			editCpf.setDados(ContasCadastradas.getDadosDependentes());
			editCpf.setInformacao(rendimento.getCpfDependente());
			primeiroCampo = editCpf;
			// Labels and components are paired by position, so both arrays must keep the same
			// length and order; the dependant variant has five pairs, the holder variant four.
			painel = LayoutCamposRotulados.coluna(
					new String[] { "Dependente", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
							"Rendimentos tributáveis (imposto com exigibilidade suspensa)", "Depósito judicial do imposto" },
					new JComponent[] { editCpf, editNi, editNome, editRendimentos, editDeposito }, 400);
		} else {
			primeiroCampo = editNi;
			painel = LayoutCamposRotulados.coluna(
					new String[] { "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
							"Rendimentos tributáveis (imposto com exigibilidade suspensa)", "Depósito judicial do imposto" },
					new JComponent[] { editNi, editNome, editRendimentos, editDeposito }, 400);
		}

		// The form keeps its preferred size at the top left; the trailing gaps grow up to
		// Short.MAX_VALUE and take any spare room.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
	}
	/**
	 * O OK volta para a lista, na aba de onde o rendimento veio.
	 */
	@Override
	public final void save() {
		// && evaluates abrirPainelPorClasse first, so the list panel is opened for holder and
		// dependant entries alike; only when it reports true and the entry is a dependant's is the
		// Dependentes tab enabled on the panel now current.
		if (GerenciadorTelas.abrirPainelPorClasse(FormIds.rendPjSuspenso) && dependente) {
			GerenciadorTelas.getPainelAtual().setTabEnabled("Dependentes", true);
		}
	}

	@Override
	public final JComponent getComponent() {
		// Returns the field chosen in the constructor, which is never null once construction has
		// finished.
		return primeiroCampo;
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)";
	}

	@Override
	public final String getTituloAba() {
		// Names the tab the entry belongs to, matching the tab titles added by
		// PainelDadosRendPJComExigibilidade.
		return dependente ? "Dependentes" : "Titular";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pj_susp-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis de Pessoa Jurídica com Exigibilidade Suspensa";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

/*
 * Builds the edit form for one PJ income item by binding each editor to one of the item's
 * Informacao fields. A dependent's item gets two more fields, the CPF and the exit-communication
 * date, in a separate set of label and component arrays. Only one labeled column is placed, at
 * preferred size. getComponent returns the first field of whichever set was built. save returns to
 * the PJ sheet and enables the Dependentes tab for a dependent's item.
 */
package serpro.ppgd.irpf.gui.rendpj;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/**
 * Detalhe de um rendimento recebido de pessoa jurídica: fonte pagadora e valores; no rendimento
 * de dependente, também o dependente e a data da comunicação de saída do país à fonte. Os campos
 * escrevem direto no rendimento.
 */
public class PainelRendPJDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Drives the choice of fields here and, later, the tab title and the tab re-enabled in save.
	 */
	private final boolean dependente;
	/**
	 * The CPF field for a dependent's item, otherwise the paying source's NI field.
	 */
	private JComponent primeiroCampo;

	public PainelRendPJDetalhe(RendPJTitular rendimento, boolean dependente) {
		this.dependente = dependente;
		setBackground(new Color(241, 245, 249));
		JEditNI editNi = new JEditNI();
		editNi.setInformacao(rendimento.getNIFontePagadora());
		JEditAlfa editNome = new JEditAlfa();
		editNome.setInformacao(rendimento.getNomeFontePagadora());
		JEditValor editRendimentos = new JEditValor();
		editRendimentos.setInformacao(rendimento.getRendRecebidoPJ());
		JEditValor editContribuicao = new JEditValor();
		editContribuicao.setInformacao(rendimento.getContribuicaoPrevOficial());
		JEditValor editImposto = new JEditValor();
		editImposto.setInformacao(rendimento.getImpostoRetidoFonte());
		JEditValor editDecimoTerceiro = new JEditValor();
		editDecimoTerceiro.setInformacao(rendimento.getDecimoTerceiro());
		JEditValor editIrrfDecimoTerceiro = new JEditValor();
		editIrrfDecimoTerceiro.setInformacao(rendimento.getIRRFDecimoTerceiro());
		JPanel painel;
		if (dependente) {
			JAutoCompleteEditCPF editCpf = new JAutoCompleteEditCPF();
			editCpf.setDados(ContasCadastradas.getDadosDependentes());
			editCpf.setInformacao(rendimento.getCpfDependente());
			JEditData editSaida = new JEditData();
			// A dependent's item must be a RendPJDependente; any other RendPJTitular makes this
			// cast throw ClassCastException.
			editSaida.setInformacao(((RendPJDependente) rendimento).getDtComunicacaoSaida());
			primeiroCampo = editCpf;
			// Labels and components pair by position: nine each, with the CPF first and the exit
			// date last.
			painel = LayoutCamposRotulados.coluna(
					new String[] { "Dependente", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
							"Rendimentos recebidos de pessoa jurídica", "Contribuição previdenciária oficial",
							"Imposto retido na fonte", "13º salário", "IRRF sobre o 13º salário",
							"Data da comunicação de saída do país à fonte pagadora" },
					new JComponent[] { editCpf, editNi, editNome, editRendimentos, editContribuicao, editImposto,
							editDecimoTerceiro, editIrrfDecimoTerceiro, editSaida }, 400);
		} else {
			primeiroCampo = editNi;
			// Seven entries: the same fields, without the dependent and the exit date.
			painel = LayoutCamposRotulados.coluna(
					new String[] { "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
							"Rendimentos recebidos de pessoa jurídica", "Contribuição previdenciária oficial",
							"Imposto retido na fonte", "13º salário", "IRRF sobre o 13º salário" },
					new JComponent[] { editNi, editNome, editRendimentos, editContribuicao, editImposto, editDecimoTerceiro,
							editIrrfDecimoTerceiro }, 400);
		}

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The single panel sits after a container gap at preferred size. The trailing gaps can
		// grow, which keeps it at the top left in both directions.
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
		// Goes back to the PJ sheet by its form id. The Dependentes tab is enabled only when the
		// sheet opened and the item is a dependent's.
		if (GerenciadorTelas.abrirPainelPorClasse(FormIds.rendPjRecebidos) && dependente) {
			GerenciadorTelas.getPainelAtual().setTabEnabled("Dependentes", true);
		}
	}

	@Override
	public final JComponent getComponent() {
		return primeiroCampo;
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	@Override
	public final String getTituloAba() {
		// Follows the same flag, so the detail carries the title of the tab the item came from.
		return dependente ? "Dependentes" : "Titular";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pj-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

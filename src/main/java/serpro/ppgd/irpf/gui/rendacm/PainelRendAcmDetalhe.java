/*
 * Builds the edit form for one RRA item by binding each editor to one of the item's Informacao
 * fields through setInformacao. Labels and components are paired by position into one labeled
 * column. For a dependent's item, a CPF field that autocompletes from the registered dependents is
 * placed above that column, and it is what getComponent returns. The Alimentandos button reaches
 * abrirQuadroPensaoAlimenticia through QuadroPensaoAlimenticiaListener, which copies the auxiliary
 * table's total into the pension field. save returns to the RRA sheet and, for a dependent's item,
 * enables the Dependentes tab.
 */
package serpro.ppgd.irpf.gui.rendacm;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarPensaoAlimenticiaLista;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;

/**
 * Detalhe de um rendimento recebido acumuladamente: fonte pagadora, opção de tributação, valores,
 * mês do recebimento e número de meses; no rendimento de dependente, também o dependente. O
 * rendimento tributável e o imposto devido RRA são calculados pelo rendimento e só exibidos. O
 * botão dos alimentandos abre o quadro da pensão alimentícia, cujo total passa a ser a pensão.
 */
public class PainelRendAcmDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept for abrirQuadroPensaoAlimenticia, which runs on a button click after the constructor
	 * has finished.
	 */
	private final RendAcmTitular rendimento;
	private final boolean dependente;
	/**
	 * Returned by getComponent: the CPF field for a dependent's item, otherwise the paying
	 * source's NI field.
	 */
	private JComponent primeiroCampo;

	public PainelRendAcmDetalhe(RendAcmTitular rendimento, boolean dependente) {
		this.rendimento = rendimento;
		this.dependente = dependente;
		setBackground(new Color(241, 245, 249));
		JEditNI editNi = new JEditNI();
		editNi.setInformacao(rendimento.getNiFontePagadora());
		JEditAlfa editNome = new JEditAlfa();
		editNome.setInformacao(rendimento.getNomeFontePagadora());
		JEditCodigo editOpcao = new JEditCodigo();
		editOpcao.setInformacao(rendimento.getOpcaoTributacao());
		JEditValor editInformado = new JEditValor();
		editInformado.setInformacao(rendimento.getRendRecebidosInformado());
		JEditValor editParcelaIsenta = new JEditValor();
		editParcelaIsenta.setInformacao(rendimento.getParcelaIsenta65Anos());
		CampoResultado campoTributavel = new CampoResultado();
		campoTributavel.setInformacao(rendimento.getRendRecebidos());
		JEditValor editContribuicao = new JEditValor();
		editContribuicao.setInformacao(rendimento.getContribuicaoPrevOficial());
		JEditValor editPensao = new JEditValor();
		editPensao.setInformacao(rendimento.getPensaoAlimenticia());
		JButton botaoAlimentandos = new JButton("Alimentandos...");
		// The listener holds this panel and calls abrirQuadroPensaoAlimenticia when the button is
		// clicked.
		botaoAlimentandos.addActionListener(new QuadroPensaoAlimenticiaListener(this));
		JEditValor editImposto = new JEditValor();
		editImposto.setInformacao(rendimento.getImpostoRetidoFonte());
		JEditAlfa editMes = new JEditAlfa();
		editMes.setInformacao(rendimento.getMesRecebimento());
		JEditValor editNumMeses = new JEditValor();
		editNumMeses.setInformacao(rendimento.getNumMeses());
		CampoResultado campoImpostoRra = new CampoResultado();
		campoImpostoRra.setInformacao(rendimento.getImpostoDevidoRRA());
		// Labels pair by position with campos below. The null at position 8 is the slot of the
		// Alimentandos button, which has no label. Both arrays have 13 entries and must keep the
		// same length and order.
		String[] rotulos = { "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora", "Opção pela forma de tributação",
				"Rendimentos recebidos", "Parcela isenta de aposentadoria de maiores de 65 anos", "Rendimentos tributáveis",
				"Contribuição previdenciária oficial", "Pensão alimentícia", null, "Imposto retido na fonte",
				"Mês do recebimento", "Número de meses", "Imposto devido RRA" };
		JComponent[] campos = { editNi, editNome, editOpcao, editInformado, editParcelaIsenta, campoTributavel,
				editContribuicao, editPensao, botaoAlimentandos, editImposto, editMes, editNumMeses, campoImpostoRra };
		// Default for the titular's item; the dependent branch below replaces it with the CPF
		// field.
		primeiroCampo = editNi;
		JPanel painel = LayoutCamposRotulados.coluna(rotulos, campos, 400);
		JPanel painelDependente = null;
		// The dependent's CPF goes in its own labeled column so that it can be placed above the
		// main form.
		if (dependente) {
			JAutoCompleteEditCPF editCpf = new JAutoCompleteEditCPF();
			editCpf.setDados(ContasCadastradas.getDadosDependentes());
			editCpf.setInformacao(rendimento.getCpfDependente());
			primeiroCampo = editCpf;
			painelDependente = LayoutCamposRotulados.coluna(new String[] { "Dependente" }, new JComponent[] { editCpf }, 400);
		}

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		GroupLayout.ParallelGroup colunas = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup().addContainerGap();
		// For a dependent, the CPF panel comes first in the vertical sequence, followed by a
		// related gap. It shares the leading-aligned horizontal group with the main panel.
		if (painelDependente != null) {
			colunas.add(painelDependente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
			linhas.add(painelDependente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		colunas.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
		// The trailing gap can grow up to Short.MAX_VALUE, which keeps the panels at their
		// preferred height at the top.
		linhas.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
		// Horizontally: a container gap, the aligned panels at preferred width, then a gap that
		// can grow, so the form stays at the left.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(colunas)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(linhas);
	}
	/**
	 * Quadro dos alimentandos do rendimento, num diálogo; ao fechar, um quadro preenchido dá o
	 * valor da pensão alimentícia.
	 */
	final void abrirQuadroPensaoAlimenticia() {
		// The table belongs to the item, so rows entered in the dialog stay with this item.
		ColecaoItemQuadroPensaoAlimenticia quadro = rendimento.getPensaoAlimenticiaQuadroAuxiliar();
		Mensagens.exibirDialogo(new PainelQuadroAuxiliarPensaoAlimenticiaLista(quadro, ""), true, "Pensão Alimentícia", true);
		// Read once exibirDialogo returns. An empty total leaves the pension value unchanged, so
		// an empty table does not overwrite a typed pension.
		if (!quadro.getTotais().isVazio()) {
			rendimento.getPensaoAlimenticia().setConteudo(quadro.getTotais());
		}
	}

	/**
	 * O OK volta para a lista, na aba de onde o rendimento veio.
	 */
	@Override
	public final void save() {
		// Goes back to the RRA sheet by its form id. The Dependentes tab is enabled only when the
		// sheet opened and the item is a dependent's.
		if (GerenciadorTelas.abrirPainelPorClasse(FormIds.rendAcumulados) && dependente) {
			GerenciadorTelas.getPainelAtual().setTabEnabled("Dependentes", true);
		}
	}

	@Override
	public final JComponent getComponent() {
		return primeiroCampo;
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Tributáveis Recebidos Acumuladamente";
	}

	@Override
	public final String getTituloAba() {
		// Follows the same flag, so the detail carries the title of the tab the item came from.
		return dependente ? "Dependentes" : "Titular";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_acumul-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos Acumuladamente";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

/*
 * Builds the screen for one dependent's taxable income from individuals and from abroad. The top
 * holds a CPF autocomplete field bound to the item's CPF; below it, a scroll pane holds the
 * monthly data panel. The constructor first lays out the widgets. It then registers an observer on
 * the item's CPF and binds the field. It shows the data area only when the CPF is filled in and
 * matches a dependent in the current declaration. refresh enables each month tab as the
 * declaration allows, save leaves the screen through Constantes.VOLTAR, and the extra action
 * imports Carnê-Leão data into the same item.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;
import classes.AcaoImportarCarneLeao;
import classes.ContasCadastradas;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaEscrituracaoDependente extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-visible because the entry detail screen reads it directly to reach the monthly panel
	 * after rebuilding this screen.
	 */
	PainelDadosEscrituracaoDependente painelDadosEscrituracao;

	private ItemRendPFDependente itemRendPF;

	/**
	 * Bound to the item's CPF information in the constructor, and returned by getComponent as this
	 * screen's main component.
	 */
	JAutoCompleteEditCPF campoCpf;
	private JPanel painelEspaco;
	private JPanel painelConteudo;
	private PainelAjuda infoListagem;
	private JLabel rotuloDependente;
	/**
	 * Holds the scroll pane with the data panel; the constructor sets its visibility from the CPF
	 * check.
	 */
	JPanel painelDependentes;
	private JScrollPane scrollDados;

	/**
	 * itemRendPF must not be null, since its CPF is read during construction; isEditavel only
	 * decides whether the CPF editor accepts input.
	 */
	public PainelAbaEscrituracaoDependente(ItemRendPFDependente itemRendPF, boolean isEditavel) {
		super();
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes");
		painelEspaco = new JPanel();
		painelConteudo = new JPanel();
		rotuloDependente = new JLabel();
		campoCpf = new JAutoCompleteEditCPF();
		infoListagem = new PainelAjuda(Mensagens.getMensagem("info_listagem", new String[] {"Dependentes"}));
		painelDependentes = new JPanel();
		scrollDados = new JScrollPane();

		GroupLayout painelEspacoLayout = new GroupLayout(painelEspaco);
		painelEspaco.setLayout(painelEspacoLayout);
		painelEspacoLayout.setHorizontalGroup(
				painelEspacoLayout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
		painelEspacoLayout.setVerticalGroup(
				painelEspacoLayout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));

		setBackground(new java.awt.Color(241, 245, 249));

		painelConteudo.setBackground(new java.awt.Color(255, 255, 255));
		painelConteudo.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		rotuloDependente.setText("Dependente:");
		rotuloDependente.setVerticalAlignment(SwingConstants.BOTTOM);

		// Suggestions for the autocomplete come from ContasCadastradas.obterDadosAutoComplete().
		campoCpf.setDados(ContasCadastradas.obterDadosAutoComplete());

		GroupLayout painelDependentesLayout = new GroupLayout(painelDependentes);
		painelDependentes.setLayout(painelDependentesLayout);
		painelDependentesLayout.setHorizontalGroup(
				painelDependentesLayout.createParallelGroup(GroupLayout.LEADING).add(scrollDados));
		// The scroll pane prefers 320 pixels of height and may grow without limit.
		painelDependentesLayout
				.setVerticalGroup(painelDependentesLayout.createParallelGroup(GroupLayout.LEADING)
						.add(GroupLayout.TRAILING, scrollDados, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE));

		GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
		painelConteudo.setLayout(painelConteudoLayout);
		// The CPF field has a fixed width of 424, followed by a filler of at least 274 that
		// absorbs extra width; the dependents panel spans the whole row.
		painelConteudoLayout.setHorizontalGroup(painelConteudoLayout
				.createParallelGroup(GroupLayout.LEADING).add(painelConteudoLayout
						.createSequentialGroup().addContainerGap().add(painelConteudoLayout
								.createParallelGroup(GroupLayout.LEADING).add(painelConteudoLayout.createSequentialGroup()
										.add(rotuloDependente).addPreferredGap(LayoutStyle.RELATED)
										.add(infoListagem, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.add(0, 0, Short.MAX_VALUE))
								.add(painelConteudoLayout.createSequentialGroup().add(painelConteudoLayout
										.createParallelGroup(GroupLayout.LEADING)
										.add(painelConteudoLayout.createSequentialGroup()
												.add(campoCpf, GroupLayout.PREFERRED_SIZE, 424,
														GroupLayout.PREFERRED_SIZE)
												.add(0, 274, Short.MAX_VALUE))
										.add(painelDependentes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))
										.addContainerGap()))));
		painelConteudoLayout.setVerticalGroup(painelConteudoLayout
				.createParallelGroup(GroupLayout.LEADING).add(painelConteudoLayout
						.createSequentialGroup().add(painelConteudoLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(rotuloDependente, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.add(painelConteudoLayout.createSequentialGroup().addContainerGap()
										.add(infoListagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(campoCpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelDependentes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));

		campoCpf.getAccessibleContext().setAccessibleName("Dependente");

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);

		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup()
						.addContainerGap().add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup()
						.addContainerGap().add(painelConteudo, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));

		// Kept so getAction can build the import action for this same item.
		this.itemRendPF = itemRendPF;

		// The observer is given both this panel and the item, so it can act on this screen when
		// the CPF changes.
		itemRendPF.getCpf().addObservador(new DependenteCpfObservador(this, itemRendPF));

		campoCpf.setInformacao((Informacao) itemRendPF.getCpf());

		// The data panel receives the item and this panel as its parent, and becomes the scroll
		// pane's viewport view.
		painelDadosEscrituracao = new PainelDadosEscrituracaoDependente(itemRendPF, this);
		scrollDados.getViewport().add(painelDadosEscrituracao);
		// Both conditions must hold: an empty CPF hides the data area even if the dependents
		// lookup accepts it, and a filled CPF that is not a declared dependent also hides it.
		if (GerenciadorTelas.getDeclaracao().getDependentes().isExisteCpf(itemRendPF.getCpf().naoFormatado())
				&& !(itemRendPF.getCpf().isVazio())) {
			painelDependentes.setVisible(true);
		} else {
			painelDependentes.setVisible(false);
		}
		// The detail screen rebuilds this panel with false, which locks the CPF editor.
		campoCpf.getComponenteEditor().setEnabled(isEditavel);
	}

	@Override
	public final void save() {
		GerenciadorTelas.abrirPainelPorClasse(Constantes.VOLTAR);
	}

	@Override
	public final JComponent getComponent() {
		return campoCpf;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pf.png");
	}

	@Override
	public final String getLabel() {
		return PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES;
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}

	@Override
	public final boolean isEditable() {
		return false;
	}

	public final PainelDadosEscrituracaoDependente getPainelDados() {
		return painelDadosEscrituracao;
	}

	@Override
	public final void refresh() {
		// habilita cada aba conforme a declaração permite informar o rendimento
		for (int i = 0; i < painelDadosEscrituracao.getPainelMensal().getTabbedPane().getTabCount(); i++) {
			painelDadosEscrituracao.getPainelMensal().getTabbedPane().setEnabledAt(i,
					IRPFFacade.getInstancia().getDeclaracao().permiteInformarRendimento(i + 1));
		}
		painelDadosEscrituracao.getPainelMensal().refresh();
	}

	@Override
	public final boolean isModified() {
		// Always reports modified, whatever the user has changed.
		return true;
	}

	@Override
	public final String getKey() {
		// Label for the extra action that getAction supplies.
		return "Importar Dados do Carnê-Leão";
	}

	@Override
	public final Action getAction() {
		// A new action is built on each call, always targeting the item given to the constructor.
		return new AcaoImportarCarneLeao(itemRendPF);
	}

}

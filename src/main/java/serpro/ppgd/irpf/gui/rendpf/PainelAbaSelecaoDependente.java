/*
 * Asks for a dependent's CPF in an autocomplete field bound to the CPF of the given
 * ItemRendPFDependente and fed with the CPFs from ContasCadastradas. The novo flag decides what
 * save does. For a new item, save adds it to the declaration's ColecaoRendPFDependente only when
 * the CPF has 11 digits and no dependent with that CPF exists, and it shows a message on a
 * duplicate. For an existing item, save adds nothing to the collection. Either way, save then
 * returns to the dependents panel.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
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
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaSelecaoDependente extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private JAutoCompleteEditCPF campoCpf;
	private JLabel labelDependente;
    private JPanel painelExterno;
	private JPanel painelEdicao;
	/**
	 * A help strip showing the info_listagem message, with "Dependentes" as its argument.
	 */
	private PainelAjuda painelInformacao;
	
	private ItemRendPFDependente item;
	
	/**
	 * True when the item is not yet in the collection and save should add it. False when editing a
	 * row that is already listed.
	 */
	private boolean novo;
	
	public PainelAbaSelecaoDependente(ItemRendPFDependente itemRendPFDependente, boolean novo) {
		super();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes");
		initComponents();
		
		// The binding on the last line needs campoCpf, which exists only after initComponents, so
		// the binding comes after it.
		this.item = itemRendPFDependente;
		this.novo = novo;
		
		this.campoCpf.setInformacao((Informacao) item.getCpf());
		
	}
	
	private void initComponents(){
        painelExterno = new JPanel();
        painelEdicao = new JPanel();
        labelDependente = new JLabel();
        campoCpf = new JAutoCompleteEditCPF();
        painelInformacao = new PainelAjuda(Mensagens.getMensagem("info_listagem", new String[]{"Dependentes"}));
        
		GroupLayout painelExternoLayout = new GroupLayout(painelExterno);
		painelExterno.setLayout(painelExternoLayout);
		painelExternoLayout.setHorizontalGroup(
		    painelExternoLayout.createParallelGroup(GroupLayout.LEADING)
		        .add(0, 100, Short.MAX_VALUE)
		);
		painelExternoLayout.setVerticalGroup(
		    painelExternoLayout.createParallelGroup(GroupLayout.LEADING)
		        .add(0, 100, Short.MAX_VALUE)
		);
        setBackground(new Color(241, 245, 249));
		painelEdicao.setBackground(new Color(255, 255, 255));
		painelEdicao.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		labelDependente.setText("Dependente:");
		labelDependente.setVerticalAlignment(SwingConstants.BOTTOM);

		// The CPF field's suggestions are the CPFs that ContasCadastradas returns.
		campoCpf.setDados(ContasCadastradas.getCpfsCadastrados());

        GroupLayout painelEdicaoLayout = new GroupLayout(painelEdicao);
		painelEdicao.setLayout(painelEdicaoLayout);
		// Horizontally the label and the help strip share one row. The 424-pixel CPF field sits
		// below, with a gap of at least 286 pixels to its right.
		painelEdicaoLayout.setHorizontalGroup(
			painelEdicaoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(
					painelEdicaoLayout.createSequentialGroup()
						.addContainerGap()
						.add(
							painelEdicaoLayout.createParallelGroup(GroupLayout.LEADING)
								.add(
									painelEdicaoLayout.createSequentialGroup()
										.add(labelDependente)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(painelInformacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.add(0, 0, Short.MAX_VALUE)
								)
								.add(
									painelEdicaoLayout.createSequentialGroup()
										.add(campoCpf, GroupLayout.PREFERRED_SIZE, 424, GroupLayout.PREFERRED_SIZE)
										.addContainerGap(286, Short.MAX_VALUE)
								)
						)
				)
		);
		// Vertically the 29-pixel label sits beside the help strip, then comes the CPF field. The
		// trailing gap absorbs extra height.
		painelEdicaoLayout.setVerticalGroup(
			painelEdicaoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(
					painelEdicaoLayout.createSequentialGroup()
						.add(
							painelEdicaoLayout.createParallelGroup(GroupLayout.LEADING)
								.add(labelDependente, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.add(painelEdicaoLayout.createSequentialGroup()
						                .addContainerGap()
						                .add(painelInformacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						        )
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(campoCpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				)
		);
		campoCpf.getAccessibleContext().setAccessibleName("Dependente");		

		// The white, bordered edit panel fills this panel inside the container gaps on every side.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
					.add(
						layout.createSequentialGroup()
								.addContainerGap()
							    .add(painelEdicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							    .addContainerGap()
				)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(
					layout.createSequentialGroup()
						.addContainerGap()
						.add(painelEdicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()
				)
		);
	}

	/*
	 * MÉTODOS IMPLEMENTADOS
	 */
	
	@Override
	public final void save() {
		
		// Strips dots and hyphens, so masked input such as 111.222.333-44 becomes 11122233344,
		// whose 11 characters pass the length test. Any other length adds nothing and goes
		// straight back to the list.
		String cpfDependente = campoCpf.getConteudo().replaceAll("[.]","").replaceAll("[-]","");
		if (cpfDependente.length() == 11){
			
			ColecaoRendPFDependente colecaoRendPFDependente = IRPFFacade.getInstancia().getDeclaracao().getRendPFDependente();
			
			// O CPF do dependente só poderá ser alterado para valores que ainda não existem na tabela, por isso na edição, onde o CPF pode ter sido alterado, o teste não é feito 
			boolean cpfDupilicado = colecaoRendPFDependente.possuiDependenteComCPF(cpfDependente);

			// For a new item, a duplicate only shows the message. The item is not added, and the
			// panel still closes below.
			if (cpfDupilicado && novo)
				Mensagens.exibirMensagem("rendpf_dependente_duplicado");
			
			if (novo && !cpfDupilicado) {
				// The stripped digits are written into the item's CPF before it joins the
				// collection.
				this.item.getCpf().setConteudo(cpfDependente);
				colecaoRendPFDependente.add(this.item);
			}
		}

		
        // Reached on every path, whether or not anything was added, including a wrong length and a
        // duplicate.
        GerenciadorTelas.abrirPainelPorClasse(Constantes.RENDPF_DEPENDENTES);
	}
	

	@Override
	public final JComponent getComponent() {
		return this.campoCpf;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pf.png");
	}

	public final String getGrupo() {
		return PainelDadosEscrituracao.GRUPO_TITULAR;
	}

	@Override
	public final boolean possuiAjuda() {
		return true;
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}
	
	public final boolean isMultiplo() {
		return false;
	}

}

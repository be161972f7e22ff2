/*
 * Displays eleven read-only result fields in one labelled grid. The first six are bound to the
 * declaration's current tax model (exempt and exclusive income, assets and debts at year-end for
 * the base year and the year before), the last five to the summary's other-information block
 * (capital gains, variable income and campaign donations). refresh rebinds every field to the
 * declaration open at the time of the call; within this class it is called only from the
 * constructor.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.irpf.resumo.OutrasInformacoes;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Resumo da declaração, outras informações: rendimentos isentos e de tributação exclusiva, bens e
 * dívidas nos dois anos, impostos de ganhos de capital e renda variável e doações a campanhas,
 * só para consulta.
 */
public class PainelOutrasInformacoes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Year labels are built from ConstantesGlobais, so the asset and debt rows show 31/12 of the
	 * previous base year and of the base year. Positions must match refresh: 0 to 5 come from the
	 * model, 6 to 10 from OutrasInformacoes.
	 */
	private static final String[] ROTULOS = { "Rendimentos isentos e não tributáveis",
			"Rendimentos sujeitos à tributação exclusiva/definitiva",
			"Bens e direitos em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR,
			"Bens e direitos em 31/12/" + ConstantesGlobais.ANO_BASE,
			"Dívidas e ônus reais em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR,
			"Dívidas e ônus reais em 31/12/" + ConstantesGlobais.ANO_BASE, "Imposto devido sobre ganhos de capital",
			"Imposto diferido dos ganhos de capital", "Imposto devido sobre ganhos de capital em moeda estrangeira",
			"Imposto devido sobre ganhos líquidos em renda variável", "Doações a partidos políticos e candidatos" };

	/**
	 * Sized from ROTULOS, so a new label gets a field automatically, but refresh still needs a
	 * matching binding line.
	 */
	private CampoResultado[] campos = new CampoResultado[ROTULOS.length];

	public PainelOutrasInformacoes() {
		setBackground(new Color(241, 245, 249));
		JPanel painelValores = new JPanel();
		painelValores.setBackground(Color.white);
		painelValores.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout layoutValores = new GroupLayout(painelValores);
		painelValores.setLayout(layoutValores);
		GroupLayout.ParallelGroup colunaRotulos = layoutValores.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.ParallelGroup colunaCampos = layoutValores.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layoutValores.createSequentialGroup().addContainerGap();
		// Each pass adds one row: a label in the left column, a field in the right, centred on
		// each other and followed by a related gap.
		for (int i = 0; i < ROTULOS.length; i++) {
			JLabel rotulo = new JLabel(ROTULOS[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			campos[i] = new CampoResultado();
			campos[i].getAccessibleContext().setAccessibleName(ROTULOS[i]);
			colunaRotulos.add(rotulo);
			// Equal minimum and maximum around 160 fix each field at 160 pixels wide.
			colunaCampos.add(campos[i], GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE);
			linhas.add(layoutValores.createParallelGroup(GroupLayout.CENTER).add(rotulo).add(campos[i],
					GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.RELATED);
		}
		layoutValores.setHorizontalGroup(layoutValores.createSequentialGroup().addContainerGap().add(colunaRotulos)
				.addPreferredGap(LayoutStyle.UNRELATED).add(colunaCampos).addContainerGap());
		layoutValores.setVerticalGroup(linhas.addContainerGap());

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Keeps the grid at its preferred size in the top left; the trailing gaps take any extra
		// width or height.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painelValores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painelValores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		// Runs after the loop has created every field, since refresh indexes campos directly and
		// would find nulls earlier.
		refresh();
	}

	/**
	 * Religa os campos ao modelo de tributação atual e às outras informações do resumo.
	 */
	@Override
	public void refresh() {
		// The declaration is fetched on each call, so the bindings follow the one open now.
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		ModeloDeclaracao modelo = declaracao.getModelo();
		OutrasInformacoes outras = declaracao.getResumo().getOutrasInformacoes();
		// The first six fields bind to the objects getModelo returns at this moment and stay bound
		// to them until refresh runs again.
		campos[0].setInformacao(modelo.getRendIsentosNaoTributaveis());
		campos[1].setInformacao(modelo.getRendSujeitoTribExclusiva());
		campos[2].setInformacao(modelo.getBensDireitosExercicioAnterior());
		campos[3].setInformacao(modelo.getBensDireitosExercicioAtual());
		campos[4].setInformacao(modelo.getDividasExercicioAnterior());
		campos[5].setInformacao(modelo.getDividasExercicioAtual());
		// The last five fields read the summary's other-information block rather than the model.
		campos[6].setInformacao(outras.getImpostoDevidoGCAP());
		campos[7].setInformacao(outras.getImpostoDiferidoGCAP());
		campos[8].setInformacao(outras.getImpostoDevidoGCME());
		campos[9].setInformacao(outras.getImpostoDevidoRendaVariavel());
		campos[10].setInformacao(outras.getTotalDoacoesCampanhasEleitorais());
	}

	@Override
	public final String getTituloAba() {
		return "Outras Informações";
	}

	@Override
	public final String getLabel() {
		return "Outras Informações";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/RE_rend.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Resumo da Declaração/Outras Informações";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// Focus goes to the first result field.
		return campos[0];
	}
}

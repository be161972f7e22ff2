/*
 * Shows two read-only grids, taxable income with seven rows and deductions with nine, each under
 * its own heading and each bound to the declaration's complete-model object. montaQuadro builds
 * one grid and, as a side effect, fills the field array it is given; the constructor relies on
 * that before refresh binds the values. The last row of each grid is bound to the model's own
 * total, not summed here.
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
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.resumo.ModeloCompleta;

/**
 * Resumo da declaração pelo modelo completo: rendimentos tributáveis e deduções, só para
 * consulta; os valores são os calculados pelo modelo.
 */
public class PainelRendimentosTributaveisDeducoes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * The total is the last label; order must match the indices rendimentos[0] to [6] used in
	 * refresh.
	 */
	private static final String[] ROTULOS_RENDIMENTOS = { "Recebidos de pessoa jurídica pelo titular",
			"Recebidos de pessoa jurídica pelos dependentes", "Recebidos de pessoa física e do exterior pelo titular",
			"Recebidos de pessoa física e do exterior pelos dependentes", "Recebidos acumuladamente (ajuste anual)",
			"Resultado tributável da atividade rural",
			"Total de rendimentos tributáveis" };

	/**
	 * Nine deduction labels with the total last, matched by index to deducoes[0] to [8] in
	 * refresh.
	 */
	private static final String[] ROTULOS_DEDUCOES = { "Contribuição à previdência oficial",
			"Contribuição à previdência complementar/privada e FAPI", "Dependentes", "Despesas com instrução",
			"Despesas médicas", "Pensão alimentícia judicial", "Pensão alimentícia por escritura pública", "Livro caixa",
			"Total de deduções" };

	/**
	 * Both arrays start empty and are filled by montaQuadro; read before the constructor's
	 * montaQuadro calls, they hold only nulls.
	 */
	private CampoResultado[] rendimentos = new CampoResultado[ROTULOS_RENDIMENTOS.length];
	private CampoResultado[] deducoes = new CampoResultado[ROTULOS_DEDUCOES.length];

	public PainelRendimentosTributaveisDeducoes() {
		setBackground(new Color(241, 245, 249));
		JLabel tituloRendimentos = criaTitulo("Rendimentos tributáveis");
		// montaQuadro fills rendimentos in place, so it has to run before refresh at the end of
		// the constructor.
		JPanel painelRendimentos = montaQuadro(ROTULOS_RENDIMENTOS, rendimentos);
		JLabel tituloDeducoes = criaTitulo("Deduções");
		JPanel painelDeducoes = montaQuadro(ROTULOS_DEDUCOES, deducoes);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Headings and grids share one left-aligned column at preferred size; the trailing gaps
		// absorb any extra width or height.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING).add(tituloRendimentos)
						.add(painelRendimentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(tituloDeducoes)
						.add(painelDeducoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().add(tituloRendimentos)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelRendimentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.UNRELATED).add(tituloDeducoes).addPreferredGap(LayoutStyle.RELATED)
				.add(painelDeducoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		refresh();
	}

	/**
	 * Heading style shared by both sections: the smaller title font in a fixed RGB colour.
	 */
	private static JLabel criaTitulo(String texto) {
		JLabel titulo = new JLabel(texto);
		titulo.setFont(FontesUtil.FONTE_TITULO_MENOR);
		titulo.setForeground(new Color(0, 74, 106));
		return titulo;
	}

	/**
	 * Quadro de rótulos e valores lado a lado; cria os campos no vetor recebido.
	 */
	private static JPanel montaQuadro(String[] rotulos, CampoResultado[] campos) {
		// Precondition: campos must be at least as long as rotulos, or the loop throws
		// ArrayIndexOutOfBoundsException; both callers pass arrays sized from their own label
		// arrays.
		JPanel painel = new JPanel();
		painel.setBackground(Color.white);
		painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout layout = new GroupLayout(painel);
		painel.setLayout(layout);
		GroupLayout.ParallelGroup colunaRotulos = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.ParallelGroup colunaCampos = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup().addContainerGap();
		// Each pass makes a label and a field, stores the field at the same index, and adds them
		// as a centred row with a related gap after it.
		for (int i = 0; i < rotulos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			campos[i] = new CampoResultado();
			campos[i].getAccessibleContext().setAccessibleName(rotulos[i]);
			colunaRotulos.add(rotulo);
			// Equal minimum and maximum around 160 fix every field at 160 pixels wide.
			colunaCampos.add(campos[i], GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE);
			linhas.add(layout.createParallelGroup(GroupLayout.CENTER).add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE,
					GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED);
		}
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(colunaRotulos)
				.addPreferredGap(LayoutStyle.UNRELATED).add(colunaCampos).addContainerGap());
		// The bottom container gap closes the row sequence built in the loop.
		layout.setVerticalGroup(linhas.addContainerGap());
		return painel;
	}

	/**
	 * Religa os campos ao modelo completo da declaração aberta.
	 */
	@Override
	public void refresh() {
		// Reads getModeloCompleta, not getModelo, so the rows come from that object whichever
		// model getModelo would return.
		ModeloCompleta modelo = GerenciadorTelas.getDeclaracao().getModeloCompleta();
		rendimentos[0].setInformacao(modelo.getRendRecebidoPJTitular());
		rendimentos[1].setInformacao(modelo.getRendRecebidoPJDependentes());
		rendimentos[2].setInformacao(modelo.getRendRecebidoPFEXTTitular());
		rendimentos[3].setInformacao(modelo.getRendRecebidoPFEXTDependentes());
		rendimentos[4].setInformacao(modelo.getRendAcmAjuste());
		rendimentos[5].setInformacao(modelo.getResultadoTributavelAR());
		// The total row shows the model's own total rather than adding up the six rows above.
		rendimentos[6].setInformacao(modelo.getTotalRendimentos());
		deducoes[0].setInformacao(modelo.getPrevidenciaOficial());
		deducoes[1].setInformacao(modelo.getPrevidenciaFAPI());
		deducoes[2].setInformacao(modelo.getDeducaoDependentes());
		deducoes[3].setInformacao(modelo.getDespesasInstrucao());
		deducoes[4].setInformacao(modelo.getDespesasMedicas());
		deducoes[5].setInformacao(modelo.getPensaoAlimenticia());
		deducoes[6].setInformacao(modelo.getPensaoCartoral());
		deducoes[7].setInformacao(modelo.getLivroCaixa());
		// The deduction total is likewise taken from the model, not summed from the eight rows
		// above.
		deducoes[8].setInformacao(modelo.getTotalDeducoes());
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Tributáveis e Deduções";
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Tributáveis e Deduções";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/RE_rend.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Resumo da Declaração/Rendimentos Tributáveis e Deduções";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// Focus goes to the first taxable income field.
		return rendimentos[0];
	}
}

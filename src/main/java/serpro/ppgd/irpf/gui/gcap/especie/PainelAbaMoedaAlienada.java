/*
 * Builds the identification tab for one alienated currency: a titled white panel holding a
 * currency-code field and a nested "Saldo Inicial" box with the initial quantity and total value
 * fields. The constructor reads the MoedaAlienada from the parent panel's business object, so the
 * parent must already hold that object when the tab is created. The three edit fields are bound to
 * the currency's Informacao objects only after all layouts are set up. The tab title is read from
 * the currency field on every call, so it follows edits to the code.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaMoedaAlienada extends PainelDemonstrativoAb implements Aba {
	private static final long serialVersionUID = 1L;

	/**
	 * Parent container, and also the source of the currency being edited.
	 */
	private TabContentActions painelPai;

	/**
	 * Currency edited by this tab; if the parent's business object is null, the constructor fails
	 * when it binds the fields.
	 */
	private MoedaAlienada moeda = null;
	private JAutoCompleteEditCodigo campoCodigoMoeda;
	private JEditValor campoEstoqueInicial;
	private JEditValor campoSaldoInicial;
	private JLabel rotuloMoeda;
	private JLabel rotuloQuantidade;
	private JLabel rotuloValorTotal;
	private JPanel painelDadosMoeda;
	private JPanel painelSaldoInicial;
	private JLabel rotuloTitulo;

	/**
	 * Construtor Cria o painel de edição de uma MoedaAlienada
	 *
	 * @param pp
	 *            - PainelComAbasAb
	 */
	public PainelAbaMoedaAlienada(TabContentActions pp) {
		painelPai = pp;
		// The cast requires the parent to be a PainelComAbasAb whose business object is a
		// MoedaAlienada; anything else throws ClassCastException here.
		moeda = (MoedaAlienada) ((PainelComAbasAb)painelPai).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Índice");
		rotuloTitulo = new JLabel();
		painelDadosMoeda = new JPanel();
		rotuloMoeda = new JLabel();
		painelSaldoInicial = new JPanel();
		rotuloQuantidade = new JLabel();
		campoEstoqueInicial = new JEditValor();
		rotuloValorTotal = new JLabel();
		campoSaldoInicial = new JEditValor();
		campoCodigoMoeda = new JAutoCompleteEditCodigo();

		// Title styling uses a bold 13-point font in a green tone.
		rotuloTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
		rotuloTitulo.setForeground(new Color(107, 151, 9));
		rotuloTitulo.setText("Dados da Moeda Alienada");
		painelDadosMoeda.setBackground(new Color(255, 255, 255));
		painelDadosMoeda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		// The red asterisk in the HTML label marks the field as required; the other two labels use
		// the same convention.
		rotuloMoeda.setText("<html>Moeda estrangeira: <font color=red>*</font></html>");
		painelSaldoInicial.setBackground(new Color(255, 255, 255));
		// Titled border with default justification and position (both 0), default font and a dark
		// blue title colour.
		painelSaldoInicial.setBorder(BorderFactory.createTitledBorder(
				null, "Saldo Inicial", 0, 0, null, new Color(0, 74, 106)));
		rotuloQuantidade.setText("<html>Quantidade de moeda estrangeira: <font color=red>*</font></html>");
		rotuloValorTotal.setText("<html>Valor total (R$): <font color=red>*</font></html>");
		GroupLayout painelSaldoInicialLayout = new GroupLayout(painelSaldoInicial);
		painelSaldoInicial.setLayout(painelSaldoInicialLayout);
		// Two columns side by side, each a label above its field: the quantity field is 188 pixels
		// wide and the value field 191, with a 41-pixel gap between them and a trailing gap of 74
		// pixels that can grow.
		painelSaldoInicialLayout.setHorizontalGroup(
				painelSaldoInicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(painelSaldoInicialLayout.createSequentialGroup()
								.addContainerGap()
								.addGroup(painelSaldoInicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(rotuloQuantidade, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addComponent(campoEstoqueInicial, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE))
								.addGap(41, 41, 41)
								.addGroup(painelSaldoInicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(rotuloValorTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addComponent(campoSaldoInicial, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE))
								.addContainerGap(74, Short.MAX_VALUE)));
		// The labels share one baseline row and the fields a second one, so the two columns stay
		// level.
		painelSaldoInicialLayout.setVerticalGroup(
				painelSaldoInicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(painelSaldoInicialLayout.createSequentialGroup()
								.addContainerGap()
								.addGroup(painelSaldoInicialLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(rotuloQuantidade, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addComponent(rotuloValorTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(painelSaldoInicialLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(campoEstoqueInicial, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addComponent(campoSaldoInicial, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
								.addContainerGap(-1, Short.MAX_VALUE)));
		GroupLayout painelDadosMoedaLayout = new GroupLayout(painelDadosMoeda);
		painelDadosMoeda.setLayout(painelDadosMoedaLayout);
		// The Saldo Inicial box stretches to the full width, while the currency label and the
		// 403-pixel code field keep their preferred size on the left.
		painelDadosMoedaLayout.setHorizontalGroup(
				painelDadosMoedaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(painelDadosMoedaLayout.createSequentialGroup()
								.addContainerGap()
								.addGroup(painelDadosMoedaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(painelSaldoInicial, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
										.addGroup(painelDadosMoedaLayout.createSequentialGroup()
												.addGroup(painelDadosMoedaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(rotuloMoeda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
														.addComponent(campoCodigoMoeda, GroupLayout.PREFERRED_SIZE, 403, GroupLayout.PREFERRED_SIZE))
												.addGap(0, 0, Short.MAX_VALUE)))
								.addContainerGap()));
		// Stacks the currency label, the code field, a 14-pixel gap and the Saldo Inicial box; the
		// bottom gap prefers 192 pixels and can grow, keeping the contents at the top.
		painelDadosMoedaLayout.setVerticalGroup(
				painelDadosMoedaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(painelDadosMoedaLayout.createSequentialGroup()
								.addContainerGap()
								.addComponent(rotuloMoeda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(campoCodigoMoeda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addGap(14, 14, 14)
								.addComponent(painelSaldoInicial, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(192, Short.MAX_VALUE)));
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Top level places the title above the data panel, which takes all remaining width and
		// height.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(painelDadosMoeda, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
										.addGroup(layout.createSequentialGroup()
												.addComponent(rotuloTitulo)
												.addGap(0, 0, Short.MAX_VALUE)))
								.addContainerGap()));
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(rotuloTitulo)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(painelDadosMoeda, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
								.addContainerGap()));

		// Binding comes last, after every component exists and is laid out; each field is tied to
		// the matching Informacao of the currency read above.
		campoCodigoMoeda.setInformacao((Informacao) moeda.getMoeda());
		campoEstoqueInicial.setInformacao(moeda.getEstoqueInicial());
		campoSaldoInicial.setInformacao(moeda.getSaldoInicial());
	}

	/**
	 * Retorna o Nome da aba
	 *
	 * @return nome da aba
	 */
	public final String getNomeAba() {
		// Fixed name, the same label the parent uses when adding this tab.
		return "Identificação";
	}

	/**
	 * Esta aba não fornece componente próprio.
	 *
	 * @return null
	 */
	@Override
	public final JComponent getComponent() {
		return null;
	}

	/**
	 * Checa se a aba está bloqueada.
	 *
	 * @return boolean da aba
	 */
	@Override
	public final boolean isAbaBloqueada() {
		// Returns true whatever the currency's state.
		return true;
	}

	/**
	 * Retorna o título da aba
	 *
	 * @return String titulo da aba
	 */
	@Override
	public final String getTituloAba() {
		// Reads the currency field's current content at index 1 on each call, so the title is
		// never cached.
		return moeda.getMoeda().getConteudoAtual(1);
	}
}

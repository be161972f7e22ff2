/*
 * Builds a read-only panel that lists a declaration's pendências in a scrollable table. Error and
 * warning totals sit below the table, and a legend explains that errors block saving the
 * declaration for delivery while warnings do not. The constructor stores the list by reference and
 * loads nothing into the table. Only refresh pushes that list into the table model and copies the
 * model's error and warning counts into the two fields and the totals text boxes. Until refresh
 * first runs, both totals are 0 and the boxes are empty. F12 runs a VerificarPendenciasAction
 * built from this panel and the same list.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.Mensagens;
import classes.TabelaPendencias;
import serpro.ppgd.gui.pendencia.TableModelPendencia;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Pendencia;

public class PainelVerificarPendencias extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * refresh casts this table's model to TableModelPendencia, so TabelaPendencias must keep a
	 * model of that type.
	 */
	private TabelaPendencias tabela;
	private List<Pendencia> pendencias;
	private Action acaoAcessibilidade;
	/**
	 * These are copies of the model's counts, current only as of the last refresh, and
	 * getTotalErros and getTotalAvisos return these copies.
	 */
	private int totalErros = 0;
	private int totalAvisos = 0;
	private ImageIcon icone;
	private JTextField campoTotalAvisos;
	private JTextField campoTotalErros;
	private JLabel labelErro;
	private JLabel labelAtencao;
	private JPanel painelTotais;
	private JPanel painelLegenda;
	private JPanel painelVazio;
	private JPanel painelPrincipal;
	private JScrollPane painelRolagem;
	private JLabel labelTotalAvisos;
	private JLabel labelTotalErros;

	public PainelVerificarPendencias(List<Pendencia> p) {

		painelLegenda = new JPanel();
		labelErro = new JLabel();
		labelAtencao = new JLabel();
		painelPrincipal = new JPanel();
		painelTotais = new JPanel();
		labelTotalErros = new JLabel();
		campoTotalErros = new JTextField();
		painelVazio = new JPanel();
		labelTotalAvisos = new JLabel();
		campoTotalAvisos = new JTextField();
		painelRolagem = new JScrollPane();
		tabela = new TabelaPendencias();

		setBackground(new Color(241, 245, 249));

		painelLegenda.setBackground(new Color(241, 245, 249));
		painelLegenda.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)), BorderFactory.createEmptyBorder(10, 10, 10, 10)));
		painelLegenda.setLayout(new GridLayout(1, 0));

		labelErro.setFont(FontesUtil.FONTE_NORMAL);
		labelErro.setForeground(new Color(0, 74, 106));
		labelErro.setHorizontalAlignment(SwingConstants.CENTER);
		labelErro.setIcon(new ImageIcon(getClass().getResource("/icones/png14px/erro.png")));
		labelErro.setText(" Impede a gravação da declaração para entrega à RFB.");
		painelLegenda.add(labelErro);

		labelAtencao.setFont(FontesUtil.FONTE_NORMAL);
		labelAtencao.setForeground(new Color(0, 74, 106));
		labelAtencao.setHorizontalAlignment(SwingConstants.CENTER);
		labelAtencao.setIcon(new ImageIcon(getClass().getResource("/icones/png14px/atencao.png")));
		labelAtencao.setText(" Não impede a gravação da declaração para entrega à RFB.");
		painelLegenda.add(labelAtencao);

		painelPrincipal.setLayout(new BorderLayout());

		painelTotais.setBackground(new Color(241, 245, 249));
		painelTotais.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)), BorderFactory.createEmptyBorder(1, 10, 1, 1)));
		painelTotais.setPreferredSize(new Dimension(636, 35));
		painelTotais.setLayout(new FlowLayout(FlowLayout.LEFT));

		labelTotalErros.setFont(FontesUtil.FONTE_NORMAL);
		labelTotalErros.setForeground(new Color(0, 74, 106));
		labelTotalErros.setText("Total de Erros ");
		painelTotais.add(labelTotalErros);

		// Read-only, because the totals are written only by refresh.
		campoTotalErros.setEditable(false);
		campoTotalErros.setHorizontalAlignment(JTextField.CENTER);
		campoTotalErros.setPreferredSize(new Dimension(45, 23));
		painelTotais.add(campoTotalErros);

		// A transparent spacer placed between the error and warning totals in the FlowLayout,
		// whose preferred width of 40 sets the gap between them.
		painelVazio.setMinimumSize(new Dimension(5, 100));
		painelVazio.setOpaque(false);
		painelVazio.setPreferredSize(new Dimension(40, 4));

		final GroupLayout layout = new GroupLayout(painelVazio);
		painelVazio.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(0, 40, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(0, 100, Short.MAX_VALUE)
		);

		painelTotais.add(painelVazio);

		labelTotalAvisos.setFont(FontesUtil.FONTE_NORMAL);
		labelTotalAvisos.setForeground(new Color(0, 74, 106));
		labelTotalAvisos.setText("Total de Avisos");
		painelTotais.add(labelTotalAvisos);

		campoTotalAvisos.setEditable(false);
		campoTotalAvisos.setHorizontalAlignment(JTextField.CENTER);
		campoTotalAvisos.setPreferredSize(new Dimension(45, 23));
		campoTotalAvisos.setRequestFocusEnabled(false);
		painelTotais.add(campoTotalAvisos);

		// The totals strip sits under the table inside painelPrincipal, and the table fills the
		// remaining CENTER area.
		painelPrincipal.add(painelTotais, BorderLayout.PAGE_END);

		painelRolagem.setViewportView(tabela);
		// A zero column margin removes the horizontal space between adjacent cells.
		tabela.getColumnModel().setColumnMargin(0);
		painelPrincipal.add(painelRolagem, BorderLayout.CENTER);

		// Stacks painelPrincipal over painelLegenda. Both stretch to the panel width from a
		// default of 730, while only painelPrincipal grows vertically and the legend keeps its
		// preferred height.
		final GroupLayout layout2 = new GroupLayout(this);
		setLayout(layout2);
		layout2.setHorizontalGroup(
				layout2.createParallelGroup(GroupLayout.LEADING)
				.add(layout2.createSequentialGroup()
						.addContainerGap()
						.add(layout2.createParallelGroup(GroupLayout.LEADING)
								.add(painelLegenda, GroupLayout.DEFAULT_SIZE, 730, Short.MAX_VALUE)
								.add(painelPrincipal, GroupLayout.DEFAULT_SIZE, 730, Short.MAX_VALUE)
						)
						.addContainerGap()
				)
		);
		layout2.setVerticalGroup(
				layout2.createParallelGroup(GroupLayout.LEADING)
				.add(layout2.createSequentialGroup()
						.addContainerGap()
						.add(painelPrincipal, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelLegenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()
				)
		);

		// Registers this panel's help topic with the platform, and getTooltip returns the same
		// path.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Verificar Pendências");
		icone = Mensagens.carregarIcone("/icones/png40px/DE_verificar_pendencias.png");
		pendencias = p;

		// The action receives the same list reference this panel was built with.
		acaoAcessibilidade = new VerificarPendenciasAction(this, pendencias);

		// WHEN_IN_FOCUSED_WINDOW makes F12 fire while any component in this panel's window has
		// focus, not only when the panel itself does.
		InputMap inputMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap actionMap = getActionMap();
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0), "pendenciasComAcessibilidadeAction");
		actionMap.put("pendenciasComAcessibilidadeAction", acaoAcessibilidade);

		// Component names let these fields be located through getName.
		campoTotalAvisos.setName("edtTotalAvisos");
		campoTotalErros.setName("edtTotalErros");
	}

	public final int getTotalErros() {
		return totalErros;
	}

	public final int getTotalAvisos() {
		return totalAvisos;
	}

	@Override
	public final String getLabel() {
		return "Pendências";
	}

	@Override
	public final ImageIcon getIcon() {
		return icone;
	}

	@Override
	public final void refresh() {
		// Each call hands the stored list to the model again and then reads the counts back, so
		// the totals match what was just loaded.
		TableModelPendencia tableModel = (TableModelPendencia) tabela.getModel();
		// A white viewport background also fills the area below the last row.
		painelRolagem.getViewport().setBackground(Color.white);
		tableModel.atualizaPendencias(pendencias);
		totalErros = tableModel.getTotalErros();
		totalAvisos = tableModel.getTotalAvisos();
		// Appending an empty string turns the int into text, so a count of 3 becomes "3".
		campoTotalErros.setText(tableModel.getTotalErros() + "");
		campoTotalAvisos.setText(tableModel.getTotalAvisos() + "");
	}

	@Override
	public final String getHelpText() {
		return "<html>Para corrigir erro ou aviso, clique na respectiva descrição. O programa mostrará o campo a ser corrigido.</html>";
	}

	@Override
	public final boolean possuiAjuda() {
		return true;
	}

	@Override
	public final String getTooltip() {
		return "Como fazer para.../Verificar Pendências";
	}

	@Override
	public final boolean isEditable() {
		return false;
	}

	/**
	 * Callers get the table itself rather than this container panel.
	 */
	@Override
	public final JComponent getComponent() {
		return tabela;
	}
}

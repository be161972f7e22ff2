// Stand-in for the outside PPGD framework: yes/no edit field of a Logico (two radio buttons).
package serpro.ppgd.gui.xbeans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;

import serpro.ppgd.gui.xbeans.editors.PPGDRadioButton;
import serpro.ppgd.negocio.Logico;

public class JEditLogico extends JEditCampo {

	private static final long serialVersionUID = 1L;

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	private final PPGDRadioButton botaoSim = new PPGDRadioButton("Sim", Logico.SIM);
	private final PPGDRadioButton botaoNao = new PPGDRadioButton("Não", Logico.NAO);
	private final ButtonGroup grupo = new ButtonGroup();

	public JEditLogico() {
		grupo.add(botaoSim);
		grupo.add(botaoNao);
		OuvinteBotao ouvinte = new OuvinteBotao();
		botaoSim.addItemListener(ouvinte);
		botaoNao.addItemListener(ouvinte);
		botaoSim.setOpaque(false);
		botaoNao.setOpaque(false);
		montaCaixa(HORIZONTAL);
	}

	/** 0 = buttons side by side, 1 = one under the other. */
	public void setOrientacaoTexto(int orientacao) {
		montaCaixa(orientacao);
	}

	private void montaCaixa(int orientacao) {
		Box caixa = new Box(orientacao == VERTICAL ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS);
		caixa.add(botaoSim);
		caixa.add(botaoNao);
		instalaEditor(caixa, caixa, botaoSim);
	}

	@Override
	protected void atualizaTela() {
		setAtualizandoTela(true);
		try {
			String valor = informacao == null ? "" : informacao.naoFormatado();
			if (Logico.SIM.equals(valor)) {
				botaoSim.setSelected(true);
			} else if (Logico.NAO.equals(valor)) {
				botaoNao.setSelected(true);
			} else {
				grupo.clearSelection();
			}
		} finally {
			setAtualizandoTela(false);
		}
	}

	@Override
	protected void atualizaEstado() {
		boolean habilitado = isEnabled() && (informacao == null || (informacao.isHabilitado() && !informacao.isReadOnly()));
		botaoSim.setEnabled(habilitado);
		botaoNao.setEnabled(habilitado);
	}

	@Override
	protected void implementaSetarCampo() {
		if (botaoSim.isSelected()) {
			informacao.setConteudo(Logico.SIM);
		} else if (botaoNao.isSelected()) {
			informacao.setConteudo(Logico.NAO);
		}
	}

	@Override
	public String getConteudo() {
		return botaoSim.isSelected() ? Logico.SIM : botaoNao.isSelected() ? Logico.NAO : "";
	}

	@Override
	public void setConteudo(String conteudo) {
		if (informacao != null) {
			informacao.setConteudo(conteudo == null ? "" : conteudo);
		} else if (Logico.SIM.equals(conteudo)) {
			botaoSim.setSelected(true);
		} else if (Logico.NAO.equals(conteudo)) {
			botaoNao.setSelected(true);
		} else {
			grupo.clearSelection();
		}
	}

	private final class OuvinteBotao implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED && !isAtualizandoTela()) {
				setarCampo();
			}
		}
	}
}

package serpro.ppgd.irpf.gui.gcap.bensmoveis.apuracao;

import javax.swing.JPanel;

/**
 * Painel de apuração de bem ou direito situado no exterior.
 *
 */
public class PainelApuracaoExterior extends JPanel {
}

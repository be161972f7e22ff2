package serpro.ppgd.irpf.gui;

import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;

import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Mostra a hora em que a declaração foi salva pela última vez ("Salvo às HH:mm").
 */
public class HoraSalvamentoPanel extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JLabel rotuloHora = new JLabel();

	public HoraSalvamentoPanel() {
		super();
		setLayout(new FlowLayout(FlowLayout.LEFT, 8, 6));
		rotuloHora.setFont(FontesUtil.FONTE_MENOR);
		rotuloHora.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		add(rotuloHora);
	}

	/**
	 * Registra a hora atual como hora do último salvamento.
	 */
	public void atualizarHora() {
		// A new formatter is made on each call, so no SimpleDateFormat is shared. The time uses
		// the default zone and locale.
		rotuloHora.setText("Salvo às " + new SimpleDateFormat("HH:mm").format(new Date()));
	}
}

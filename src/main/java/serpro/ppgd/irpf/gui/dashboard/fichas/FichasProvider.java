package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.util.ArrayList;

/**
 * Supplies the panels (fichas) of a dashboard group; getTotal() counts records, which need not
 * equal the number of panels.
 */
public interface FichasProvider {
	
	/**
	 * Indica o total de registros para este Provider
	 */
	public int getTotal();
	
	/**
	 * @return lista com as fichas que estão sendo fornecidas por este Provider
	 */
	public ArrayList<FichaPainel>getFichas();

	/**
	 * Verifica se há novos registros para este Provider e atualiza a listagem de fichas
	 */
	public void atualizar();

	
}

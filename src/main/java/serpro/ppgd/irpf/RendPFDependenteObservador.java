package serpro.ppgd.irpf;

import java.util.Iterator;

import serpro.ppgd.irpf.rendpf.Conta;

/**
 * Bridges dependente income items to the delegate observer. The DeclaracaoIRPF argument is not
 * kept.
 */
final class RendPFDependenteObservador extends serpro.ppgd.negocio.Observador {
							
	// Construtor.
	//
	RendPFDependenteObservador(DeclaracaoIRPF d,serpro.ppgd.negocio.Observador o) {
		observadorDelegado = o;
	}
		
	// Procedimento executado apenas quando um objeto ItemRendPFDependente eh
	// notificado.
	//
	@Override
	public final void notifica(Object origem_nao_usado,
							   String evento_nao_usado,
							   Object objetoAntigo_nao_usado,
							   Object objeto) {
		
		// Objects other than ItemRendPFDependente are ignored.
		if (objeto instanceof serpro.ppgd.irpf.rendpf.ItemRendPFDependente) {
			serpro.ppgd.irpf.rendpf.ItemRendPFDependente dependente = (serpro.ppgd.irpf.rendpf.ItemRendPFDependente)objeto;
			serpro.ppgd.irpf.rendpf.MesRendPF mrpf;
	
			// Percorre os 12 indices de mes: notifica o observador
			// delegado sobre as contas ja existentes e o registra no evento
			// "ObjetoInserido" das contas do mes.
			Conta c;
			for (int i=0;i<12;i++) {
				mrpf = dependente.getRendimentos().getMesRendPFPorIndice(i);
				for (Iterator it = mrpf.getContasMes().itens().iterator(); it.hasNext();) {
					c = (Conta)it.next();
					// Contas that already exist will never fire "ObjetoInserido", so the delegate
					// is called for them by hand.
					observadorDelegado.notifica(mrpf.getContasMes(),"ObjetoInserido",null,c);
				}
				// Registering after the loop keeps the existing contas from being handled twice.
				// Later insertions reach the delegate through this listener.
				mrpf.getContasMes().addObservador("ObjetoInserido",observadorDelegado);
				
			}
		
		}
	}
	
	private final serpro.ppgd.negocio.Observador observadorDelegado;

}
